/*
 * Checks TaskerDaoImpl's rules for storing the tasker. A session token is required, a second add
 * merges into the one stored row, and reads return copies that change the store only through
 * update. The last test covers DealDaoImpl's sum, count and removal by key, and PhotoDao's lookup
 * by image url.
 */
package com.ixlalin.tasker.data.local

import com.ixlalin.tasker.data.local.daos.DealDaoImpl
import com.ixlalin.tasker.data.local.daos.PhotoDao
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.util.IxlalinException
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskerDaoTest {

    private val dao = TaskerDaoImpl()

    @Before
    fun setUp() = emptyLocalStore()

    /**
     * Every tasker gets id tk-1, so repeated adds hit the same key. A password is set so the tests
     * can show it is not kept.
     */
    private fun tasker(name: String, token: String? = "token-1") = Tasker().apply {
        id = "tk-1"
        this.name = name
        sessionToken = token
        password = "secret"
        address = Address().apply { id = "addr-1"; city = "São Paulo" }
        scores = RealmList<Score>().apply { add(Score().apply { service = "cleaning"; score = 4.5 }) }
    }

    @Test
    fun aTaskerWithoutSessionTokenIsRefused() {
        // A tasker without a session token must throw IxlalinException with code 500 and leave the
        // store empty.
        try {
            dao.add(tasker("Ana", token = null))
            fail("a tasker without token was stored")
        } catch (e: IxlalinException) {
            assertEquals(500, e.code)
        }
        assertTrue(dao.all().isEmpty())
    }

    @Test
    fun addingTheSameTaskerAgainMergesIntoOneStoredCopy() {
        // The second add has a new name and null scores. The stored row takes the new name, keeps
        // the token and address, ends with an empty score list and holds no password.
        dao.add(tasker("Ana"))
        dao.add(tasker("Ana Maria").apply { scores = null })

        val stored = dao.all().single()
        assertEquals("Ana Maria", stored.name)
        assertEquals("token-1", stored.sessionToken)
        assertEquals("São Paulo", stored.address?.city)
        assertEquals(0, stored.scores?.size)
        assertNull(stored.password)
    }

    @Test
    fun whatTheDaoReturnsIsACopyUntilItIsUpdated() {
        dao.add(tasker("Ana"))

        // Changes to the returned object, including its nested address, don't reach the store
        // until update is called.
        val copy = dao.find("tk-1")!!
        copy.name = "Changed"
        copy.address?.city = "Recife"
        assertEquals("Ana", dao.find("tk-1")?.name)
        assertEquals("São Paulo", dao.find("tk-1")?.address?.city)

        // update writes the copy back, and the scores left untouched on it survive.
        dao.update(copy)
        assertEquals("Recife", dao.find("tk-1")?.address?.city)
        assertEquals(4.5, dao.find("tk-1")!!.scores!!.single().score, 0.0)
    }

    @Test
    fun dealsAndPhotosAreFoundAndRemovedByTheirKeys() {
        val deals = DealDaoImpl()
        // The sum is 10 + 2.5 = 12.5, returned as a double, hence the tolerance.
        deals.add(listOf(Deal().apply { id = "d-1"; number = "n-1"; amount = 10f }, Deal().apply { id = "d-2"; number = "n-2"; amount = 2.5f }))
        assertEquals(12.5, deals.amountSum(), 0.001)

        // Removal matches a fresh Deal on id and number, not the stored instance.
        deals.remove(Deal().apply { id = "d-1"; number = "n-1" })
        assertEquals(listOf("d-2"), deals.all().map { it.id })
        assertEquals(1L, deals.count())

        // A photo is found by its desktop url.
        PhotoDao.add(Photo().apply { desktop = "https://img/1.png" })
        assertEquals("https://img/1.png", PhotoDao.find("https://img/1.png")?.desktop)
    }
}
