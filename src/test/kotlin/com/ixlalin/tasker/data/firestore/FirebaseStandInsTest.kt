package com.ixlalin.tasker.data.firestore

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixlalin.tasker.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseStandInsTest {
    private val auth = hashMapOf<String, Any>("auth" to mapOf("username" to "local", "password" to "local"))

    @Test
    fun theFunctionTokenSignsInAsTheTasker() {
        val token = FirebaseFunctions.getInstance().getHttpsCallable("firestoreAuthGetJwtTokenForTasker")
            .call(HashMap(auth).apply { put("tasker_id", "tk-1001") }).result.data as String

        FirebaseAuth.getInstance().signInWithCustomToken(token)
        assertEquals("tk-1001", FirebaseAuth.getInstance().currentUser?.uid)
        assertFalse(FirebaseAuth.getInstance().signInWithCustomToken(token + "x").isSuccessful)
        FirebaseAuth.getInstance().signOut()
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun positionsAreStoredAndWrongCredentialsRefused() {
        val position = JSONObject().put("id", "pos-1").put("tasker_id", "tk-1001").put("latitude", -23.5)
        val data = HashMap(auth).apply { put("positions", arrayListOf(position)) }
        assertEquals(1, FirebaseFunctions.getInstance().getHttpsCallable("locationsHttpCreateLocationForTasker").call(data).result.data)

        val stored = FirebaseFirestore.getInstance().collection("locations").document("pos-1").get().result.data
        assertEquals(-23.5, stored?.get("latitude"))
        val wrong = hashMapOf<String, Any>("auth" to mapOf("username" to "x", "password" to "y"), "tasker_id" to "tk-1001")
        assertFalse(FirebaseFunctions.getInstance().getHttpsCallable("firestoreAuthGetJwtTokenForTasker").call(wrong).isSuccessful)
    }

    @Test
    fun mergeKeepsTheFieldsNotWritten() {
        val document = FirebaseFirestore.getInstance().collection("taskers").document("tk-7")
        document.set(mapOf("id" to "tk-7", "privacyPolicyVersion" to "1", "notifyToken" to "a"), SetOptions.merge())
        document.set(mapOf("id" to "tk-7", "termsAndConditionsVersion" to "2"), SetOptions.merge())

        val data = document.get().result.data!!
        assertEquals("1", data["privacyPolicyVersion"])
        assertEquals("2", data["termsAndConditionsVersion"])
        assertEquals("a", data["notifyToken"])
        assertEquals("Termos e condições de uso do aplicativo para profissionais.",
            FirebaseFirestore.getInstance().collection("termsAndConditions").document("1").get().result.data?.get("body"))
    }

    @Test
    fun remoteConfigReadsTheXmlDefaults() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(R.xml.remote_config_defaults)

        assertEquals("http://127.0.0.1:8089/chat_auth", config.getString("chat_auth_endpoint"))
        assertEquals(24L, config.getLong("chat_active_hours_threshold"))
        assertEquals("", config.getString("no_such_key"))
        assertFalse(config.getBoolean("no_such_key"))
        assertTrue(FirebaseInstanceId.getInstance().instanceId.result.token.startsWith("${FirebaseInstanceId.getInstance().getId()}:local-"))
    }
}
