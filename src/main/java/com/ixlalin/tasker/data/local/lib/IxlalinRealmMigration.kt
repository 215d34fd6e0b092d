/*
 * Upgrades a Realm database file's schema through the dynamic API, from the version it was written
 * with up to the layout the model classes now expect. migrate copies oldVersion into a counter and
 * runs a chain of if-blocks in ascending order. Each block matches one counter value, adds,
 * removes or alters classes and fields, then increments the counter so the next block matches.
 * Many blocks check for an existing class or field first, so they can pass over a schema that
 * already has it. Only the shape of the schema changes: no block reads or rewrites stored objects.
 */
package com.ixlalin.tasker.data.local.lib

import android.util.Log


import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmSchema

import java.util.Date

/**
 * Realm calls migrate with the version stored in the file and the version the app now asks for.
 */
class IxlalinRealmMigration : RealmMigration {

    /**
     * Values shared by the migration: the target schema version and the log tag used by every
     * Log.d call.
     */
    companion object {
        /**
         * 45 is also the value the final block matches. That block does not increment, so a
         * database at 44 first runs block 44, reaches 45 and then gets the eta field as well.
         */
        val CURRENT_SCHEMA_VERSION: Long = 45L
        val TAG: String = "RealmMigration"
    }

    // Each step upgrades the schema by one version, so older databases run through every later step.
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Every change goes through this dynamic schema, which works on class and field names as
        // strings, not on the model classes.
        val schema: RealmSchema = realm.schema
        // The counter that selects blocks. Example: with oldVersion 42, block 42 adds the three
        // event fields to Position and moves to 43, block 43 adds indexes_score, block 44 drops
        // paymentFrequency, block 45 adds eta, and then the function returns.
        var version = oldVersion
        if (version == 0L) {
            // Through `?.`, a missing Job only skips the field and the counter still advances.
            // javaObjectType gives a nullable Boolean column, while javaPrimitiveType elsewhere
            // gives a required one.
            schema["Job"]
                ?.addField("preferential", Boolean::class.javaObjectType)
            Log.d(TAG, "Version 0 migrated to 1.")
            version++
        }
        if (version == 1L) {
            // frequency is a nullable String on Job.
            schema["Job"]?.addField("frequency", String::class.java)
            Log.d(TAG, "Version 1 migrated to 2.")
            version++
        }
        if (version == 2L) {
            schema["Job"]?.addField("confirmed", Boolean::class.javaObjectType)
            // Notification starts with a nullable Integer id. Block 4 keeps it nullable and makes
            // it the primary key.
            schema.create("Notification")
                .addField("id", Int::class.javaObjectType)
                .addField("uuid", String::class.java)
                .addField("title", String::class.java)
                .addField("message", String::class.java)
                .addField("type", String::class.java)
                .addField("action", String::class.java)
                .addField("jobId", String::class.java)
                .addField("offerId", String::class.java)
                .addField("modal", Boolean::class.javaObjectType)
                .addField("read", Boolean::class.javaObjectType)
            Log.d(TAG, "Version 2 migrated to 3.")
            version++
        }
        if (version == 3L) {
            schema["Job"]?.addField("serviceLong", String::class.java)
            Log.d(TAG, "Version 3 migrated to 4.")
            version++
        }
        if (version == 4L) {
            schema["Job"]?.addField("inlineRequestedDays", String::class.java)
            // Notification's id is made nullable and then becomes its primary key. The ids of Job,
            // Offer, Tasker and Address are only made nullable, with no key added. Each call is
            // skipped through `?.` when its class is absent.
            schema["Notification"]?.setNullable("id", true)?.addPrimaryKey("id")
            schema["Job"]?.setNullable("id", true)
            schema["Offer"]?.setNullable("id", true)
            schema["Tasker"]?.setNullable("id", true)
            schema["Address"]?.setNullable("id", true)
            Log.d(TAG, "Version 4 migrated to 5.")
            version++
        }
        if (version == 5L) {
            // Position is keyed on a String id. The field acuracy keeps that spelling here and is
            // replaced by accuracy in block 37.
            schema
                .create("Position")
                .addField("id", String::class.java).addPrimaryKey("id")
                .addField("timestamp", Date::class.java)
                .addField("provider", String::class.java)
                .addField("taskerId", String::class.java)
                .addField("latitude", Double::class.javaObjectType)
                .addField("longitude", Double::class.javaObjectType)
                .addField("altitude", Double::class.javaObjectType)
                .addField("acuracy", Float::class.javaObjectType)
            Log.d(TAG, "Version 5 migrated to 6.")
            version++
        }
        if (version == 6L) {
            schema
                .create("Photo")
                .addField("desktop", String::class.java).addPrimaryKey("desktop")
            // Photo was created just above, so the `!!` lookup finds it. photo links each Tasker
            // to one Photo object, which is keyed by its desktop string.
            schema["Tasker"]
                ?.addRealmObjectField("photo", schema["Photo"]!!)
                ?.addField("lastUpdatedAt", Date::class.java)
            Log.d(TAG, "Version 6 migrated to 7.")
            version++
        }
        if (version == 7L) {
            // priority is added with Int::class.java, the primitive int, so it starts as a
            // required column. The other flags are nullable Booleans.
            schema["Notification"]
                ?.addField("sentAt", Date::class.java)
                ?.addField("priority", Int::class.java)
                ?.addField("autocancel", Boolean::class.javaObjectType)
                ?.addField("ongoing", Boolean::class.javaObjectType)
                ?.addField("outbound", Boolean::class.javaObjectType)
                ?.addField("processed", Boolean::class.javaObjectType)
            Log.d(TAG, "Version 7 migrated to 8.")
            version++
        }
        if (version == 8L) {
            // In the blocks from here to block 20 that look up an existing class, the counter
            // advances only inside the non-null branch. If the class is absent, the counter stays
            // put, no later block matches, and migrate returns with the remaining steps unapplied.
            when (val notification = schema["Notification"]) {
                null -> {
                }
                else -> {
                    // url is added only when missing, so a schema that already has it passes
                    // without error.
                    if (!notification.hasField("url")) {
                        notification.addField(
                            "url",
                            String::class.java
                        )
                    }
                    // The isNullable check means setNullable is called only while priority still
                    // allows null.
                    if (notification.isNullable("priority")) {
                        notification.setNullable("priority", false)
                    }
                    Log.d(TAG, "Version 8 migrated to 9.")
                    version++
                }
            }
        }
        if (version == 9L) {
            when (val job = schema["Job"]) {
                null -> {
                }
                else -> {
                    // number is added to Job as a nullable String only if Job lacks it.
                    if (!job.hasField("number")) {
                        job.addField("number", String::class.java)
                    }
                    Log.d(TAG, "Version 9 migrated to 10.")
                    version++
                }
            }
        }
        if (version == 10L) {
            // Feedback is keyed on a String id. Block 25 later adds five more fields to it.
            schema
                .create("Feedback")
                .addField("id", String::class.java).addPrimaryKey("id")
                .addField("score", Double::class.javaObjectType)
                .addField("review", String::class.java)
                .addField("type", String::class.java)
            Log.d(TAG, "Version 10 migrated to 11.")
            version++
        }
        if (version == 11L) {
            // Entry is created with createdAt and without issuedAt, which block 12 relies on when
            // it adjusts those two fields.
            schema
                .create("Entry")
                .addField("id", String::class.java).addPrimaryKey("id")
                .addField("number", String::class.java)
                .addField("amount", Float::class.javaObjectType)
                .addField("type", String::class.java)
                .addField("payoutState", String::class.java)
                .addField("servicesCount", Double::class.javaObjectType)
                .addField("createdAt", Date::class.java)
                .addField("periodStartedAt", Date::class.java)
                .addField("jobDate", Date::class.java)
                .addField("description", String::class.java)
                .addField("parentEntryId", String::class.java)
            Log.d(TAG, "Version 11 migrated to 12.")
            version++
        }
        if (version == 12L) {
            // Entry got createdAt in block 11, so the add here runs only on a file whose Entry
            // lacks it. issuedAt is dropped wherever it is present.
            when (val entry = schema["Entry"]) {
                null -> {
                }
                else -> {
                    if (entry.hasField("issuedAt")) {
                        entry.removeField("issuedAt")
                    }
                    if (!entry.hasField("createdAt")) {
                        entry.addField("createdAt", Date::class.java)
                    }
                    Log.d(TAG, "Version 12 migrated to 13.")
                    version++
                }
            }
        }
        if (version == 13L) {
            when (val job = schema["Job"]) {
                null -> {
                }
                else -> {
                    // bonus is stored as a nullable Double and bonusType as a String.
                    job.addField("bonus", Double::class.javaObjectType)
                    job.addField("bonusType", String::class.java)
                    Log.d(TAG, "Version 13 migrated to 14.")
                    version++
                }
            }
        }
        if (version == 14L) {
            when (val tasker = schema["Tasker"]) {
                null -> {

                }
                else -> {
                    // active is a nullable Boolean on Tasker.
                    if (!tasker.hasField("active")) {
                        tasker.addField("active", Boolean::class.javaObjectType)
                    }
                    Log.d(TAG, "Version 14 migrated to 15.")
                    version++
                }
            }
        }
        if (version == 15L) {
            when (val tasker = schema["Tasker"]) {
                null -> {

                }
                else -> {
                    // inlineAvailability is a nullable String, added only when Tasker lacks it.
                    if (!tasker.hasField("inlineAvailability")) {
                        tasker.addField("inlineAvailability", String::class.java)
                    }
                    Log.d(TAG, "Version 15 migrated to 16.")
                    version++
                }
            }
        }
        if (version == 16L) {
            // OrderItem is created before Job is looked up, so the class exists even when Job is
            // missing and the counter stays at 16.
            schema.create("OrderItem")
                .addField("id", String::class.java).addPrimaryKey("id")
                .addField("name", String::class.java)
                .addField("description", String::class.java)

            val job = schema["Job"]

            if (job != null) {
                val orderItem = schema["OrderItem"]

                // orderItems becomes a list of links from Job to OrderItem. The null check covers
                // the lookup of the class created just above.
                if (!job.hasField("orderItems") && orderItem != null) {
                    job.addRealmListField("orderItems", orderItem)
                }

                Log.d(TAG, "Version 16 migrated to 17.")
                version++
            }
        }
        if (version == 17L) {
            when (val offer = schema["Offer"]) {
                null -> {

                }
                else -> {
                    // jobs is a list of links from Offer to Job, added only when Job exists and
                    // Offer lacks the field.
                    if (!offer.hasField("jobs") && schema["Job"] != null) {
                        offer.addRealmListField("jobs", schema["Job"])
                    }

                    if (!offer.hasField("payout")) {
                        // In Kotlin, Double::class.java is the primitive double, so payout is a
                        // required column, not a nullable one.
                        offer.addField("payout", Double::class.java)
                    }

                    if (!offer.hasField("offerDate")) {
                        offer.addField("offerDate", Date::class.java)
                    }

                    Log.d(TAG, "Version 17 migrated to 18.")
                    version++
                }
            }
        }
        if (version == 18L) {
            when (val offer = schema["Offer"]) {
                null -> {

                }
                else -> {
                    // endDate is a nullable Date on Offer.
                    if (!offer.hasField("endDate")) {
                        offer.addField("endDate", Date::class.java)
                    }

                    Log.d(TAG, "Version 18 migrated to 19.")
                    version++
                }
            }
        }
        if (version == 19L) {
            when (val tasker = schema["Tasker"]) {
                null -> {

                }
                else -> {
                    // loggedIn is removed from Tasker if present. Otherwise the block only
                    // advances the counter.
                    if (tasker.hasField("loggedIn")) {
                        tasker.removeField("loggedIn")
                    }

                    Log.d(TAG, "Version 19 migrated to 20.")
                    version++
                }
            }
        }
        if (version == 20L) {
            when (val tasker = schema["Tasker"]) {
                null -> {

                }

                else -> {
                    if (!tasker.hasField("chatEnabled")) {
                        // javaPrimitiveType makes chatEnabled a required boolean rather than a
                        // nullable one.
                        tasker.addField("chatEnabled", Boolean::class.javaPrimitiveType)
                    }

                    Log.d(TAG, "Version 20 migrated to 21.")
                    version++
                }
            }
        }
        if (version == 21L) {
            // Address is created only if absent, which also lets the `!!` below find it. lat and
            // lng are required doubles.
            if (schema["Address"] == null) {
                schema.create("Address")
                    .addField("id", String::class.java)
                    .addField("address", String::class.java)
                    .addField("number", String::class.java)
                    .addField("complement", String::class.java)
                    .addField("neighborhood", String::class.java)
                    .addField("city", String::class.java)
                    .addField("state", String::class.java)
                    .addField("lat", Double::class.javaPrimitiveType)
                    .addField("lng", Double::class.javaPrimitiveType)
                    .addPrimaryKey("id")
            }

            val tasker = schema["Tasker"]
            if (tasker != null && !tasker.hasField("address")) {
                // address links each Tasker to at most one Address object.
                schema["Tasker"]?.addRealmObjectField("address", schema["Address"]!!)
            }

            Log.d(TAG, "Version 21 migrated to 22.")
            version++
        }
        if (version == 22L) {
            // The Offer link is nested in this check, so it is added only in a run that creates
            // RequesterPreferenceDay here. If the class already exists, Offer is left as it is.
            if (schema["RequesterPreferenceDay"] == null) {
                schema.create("RequesterPreferenceDay")
                    .addField("id", String::class.java)
                    .addField("date", Date::class.java)
                    .addField("payout", Double::class.javaObjectType)
                    .addPrimaryKey("id")

                when (val offer = schema["Offer"]) {
                    null -> {

                    }
                    else -> {
                        val requesterPreferenceDay = schema["RequesterPreferenceDay"]
                        if (!offer.hasField("requesterPreferenceDays") && requesterPreferenceDay != null) {
                            offer.addRealmListField(
                                "requesterPreferenceDays",
                                requesterPreferenceDay
                            )
                        }
                    }
                }
            }

            val job = schema["Job"]
            // preferentialAcceptDate is added whether or not the class above was created in this
            // run.
            if (job != null && !job.hasField("preferentialAcceptDate")) {
                job.addField("preferentialAcceptDate", Date::class.java)
            }

            Log.d(TAG, "Version 22 migrated to 23.")
            version++
        }
        if (version == 23L) {
            // PremiumPayoutPlan is keyed on its name. Creating it first when absent lets the `!!`
            // lookup further down find it.
            if (schema["PremiumPayoutPlan"] == null) {
                schema.create("PremiumPayoutPlan")
                    .addField("name", String::class.java)
                    .addField("boost", Float::class.javaPrimitiveType)
                    .addField("fee", Float::class.javaPrimitiveType)
                    .addField(
                        "durationDays",
                        Int::class.javaPrimitiveType
                    )
                    .addPrimaryKey("name")
            }

            // Each Tasker field is checked on its own, so a partly updated schema only gets the
            // fields it lacks. The counter advances even when Tasker is missing.
            when (val tasker = schema["Tasker"]) {
                null -> {
                }

                else -> {
                    if (!tasker.hasField("premiumPayout")) {
                        tasker.addField(
                            "premiumPayout",
                            Boolean::class.javaPrimitiveType
                        )
                    }

                    if (!tasker.hasField("premiumPayoutAt")) {
                        tasker.addField(
                            "premiumPayoutAt",
                            Date::class.java
                        )
                    }

                    if (!tasker.hasField("premiumPayoutExpirationDate")) {
                        tasker.addField(
                            "premiumPayoutExpirationDate",
                            Date::class.java
                        )
                    }

                    if (!tasker.hasField("premiumPayoutPlan")) {
                        // premiumPayoutPlan links each Tasker to one PremiumPayoutPlan object.
                        tasker.addRealmObjectField(
                            "premiumPayoutPlan",
                            schema["PremiumPayoutPlan"]!!
                        )
                    }

                    if (!tasker.hasField("premiumPayoutActive")) {
                        tasker.addField(
                            "premiumPayoutActive",
                            Boolean::class.javaPrimitiveType
                        )
                    }

                    if (!tasker.hasField("gender")) {
                        tasker.addField(
                            "gender",
                            String::class.java
                        )
                    }

                    if (!tasker.hasField("petsAllowed")) {
                        tasker.addField(
                            "petsAllowed",
                            Boolean::class.javaPrimitiveType
                        )
                    }
                }
            }

            Log.d(TAG, "Version 23 migrated to 24.")
            version++
        }
        if (version == 24L) {
            // No schema change is made for version 24. The block only moves the counter on so
            // block 25 can match.
            Log.d(TAG, "Version 24 migrated to 25.")
            version++
        }
        if (version == 25L) {
            // Through `?.let`, a missing Feedback skips these additions while the counter still
            // advances. Each one-branch when acts as an if.
            schema["Feedback"]?.let { feedback ->
                when {
                    !feedback.hasField("createdAt") -> {
                        feedback.addField("createdAt", Date::class.java)
                    }
                }

                when {
                    !feedback.hasField("reviewedAt") -> {
                        feedback.addField("reviewedAt", Date::class.java)
                    }
                }

                when {
                    !feedback.hasField("awardedJobsText") -> {
                        feedback.addField("awardedJobsText", String::class.java)
                    }
                }

                when {
                    !feedback.hasField("kind") -> {
                        feedback.addField("kind", String::class.java)
                    }
                }

                when {
                    !feedback.hasField("jobDate") -> {
                        feedback.addField("jobDate", Date::class.java)
                    }
                }
            }

            Log.d(TAG, "Version 25 migrated to 26.")
            version++
        }

        if (version == 26L) {
            // deadline is added as a nullable Date only when Notification exists and lacks it.
            schema["Notification"]?.let { notification ->
                when {
                    !notification.hasField(
                        "deadline"
                    ) -> {
                        notification.addField("deadline", Date::class.java)
                    }
                }
            }

            Log.d(TAG, "Version 26 migrated to 27.")
            version++
        }

        if (version == 27L) {
            schema["Position"]?.let { position ->
                when {
                    !position.hasField(
                        "batteryLevel"
                    ) -> {
                        // batteryLevel uses the primitive float, so it is a required field.
                        position.addField("batteryLevel", Float::class.javaPrimitiveType)
                    }
                }
            }

            Log.d(TAG, "Version 27 migrated to 28.")
            version++
        }

        if (version == 28L) {
            schema["Tasker"]?.let { tasker ->
                when {
                    !tasker.hasField(
                        "plan"
                    ) -> {
                        // plan is a nullable String on Tasker.
                        tasker.addField("plan", String::class.java)
                    }
                }
            }

            Log.d(TAG, "Version 28 migrated to 29.")
            version++
        }

        if (version == 29L) {
            schema["Tasker"]?.let { tasker ->
                when {
                    !tasker.hasField(
                        "groupId"
                    ) -> {
                        // groupId is a nullable String on Tasker.
                        tasker.addField("groupId", String::class.java)
                    }
                }
            }

            Log.d(TAG, "Version 29 migrated to 30.")
            version++
        }

        if (version == 30L) {
            // Deal is keyed on its number string. created_at keeps its underscore name.
            if (schema["Deal"] == null) {
                schema.create("Deal")
                    .addField("number", String::class.java)
                    .addField("created_at", Date::class.java)
                    .addField("amount", Float::class.javaPrimitiveType)
                    .addField("description", String::class.java)
                    .addPrimaryKey("number")
            }

            Log.d(TAG, "Version 30 migrated to 31.")
            version++
        }

        if (version == 31L) {
            // Inside apply, hasField and addField are members of the Job schema. price is a
            // required primitive double, and paymentType is a nullable String.
            schema["Job"]?.apply {
                if (hasField("price").not()) {
                    addField("price", Double::class.javaPrimitiveType)
                }
                if (hasField("paymentType").not()) {
                    addField("paymentType", String::class.java)
                }
            }

            Log.d(TAG, "Version 31 migrated to 32.")
            version++
        }

        if (version == 32L) {
            schema["Notification"]?.apply {
                // senbirdGroupUrl keeps that spelling and is added as a nullable String.
                if (this.hasField("senbirdGroupUrl").not()){
                    this.addField("senbirdGroupUrl", String::class.java)
                }
            }

            Log.d(TAG, "Version 32 migrated to 33.")
            version++
        }

        if (version == 33L) {
            schema["Job"]?.apply {
                if (this.hasField("state").not()){
                    this.addField("state", String::class.java)
                }
            }
            // From block 33 on, no block logs its step, so only the counter records progress.
            version++
        }

        if (version == 34L) {
            schema["Job"]?.apply {
                if (this.hasField("notes").not()){
                    // notes is a nullable String on Job.
                    this.addField("notes", String::class.java)
                }
            }
            version++
        }

        if (version == 35L) {
            // As in block 22, the reference link is added only in a run that creates
            // AddressReference here, and only if Address exists and lacks the field.
            if (schema["AddressReference"] == null) {
                schema.create("AddressReference")
                    .addField("id",String::class.java)
                    .addField("name", String::class.java)
                    .addField("group", String::class.java)
                    .addField("color", String::class.java)
                    .addField("type", String::class.java)
                    .addField("latitude", Double::class.javaObjectType)
                    .addField("longitude", Double::class.javaObjectType)
                    .addField("footTimeToAddress", Int::class.javaPrimitiveType)
                    .addPrimaryKey("id")

                val addressReferenceSchema = schema["AddressReference"]
                val addressSchema = schema["Address"]
                if (addressSchema != null && addressReferenceSchema != null && !addressSchema.hasField("reference"))  {
                    addressSchema.addRealmObjectField("reference", addressReferenceSchema)
                }
            }
            version++
        }

        if (version == 36L) {
            schema["Tasker"]?.apply {
                if (this.hasField("paymentFrequency").not()){
                    // paymentFrequency is removed again by block 44, so a database that passes
                    // through both blocks ends without it.
                    this.addField("paymentFrequency", String::class.java)
                }
            }
            version++
        }

        if (version == 37L){
            schema["Position"]?.apply {
                // The presence of acuracy triggers both steps: accuracy is added as a required
                // float and acuracy is dropped. If acuracy is absent, for example on a schema that
                // already has accuracy, nothing changes.
                if (this.hasField("acuracy")){
                    this.addField("accuracy", Float::class.javaPrimitiveType)
                    this.removeField("acuracy")
                }
            }
            version++
        }

        if (version == 38L){
            schema["Job"]?.apply {
                if (this.hasField("userPayout").not()){
                    // userPayout is a required primitive double on Job.
                    this.addField("userPayout", Double::class.javaPrimitiveType)
                }
            }
            version++
        }

        if (version == 39L){
            schema["Job"]?.apply {
                // The three check-in times are nullable Dates, each added only if missing.
                if (this.hasField("preCheckInAt").not()){
                    this.addField("preCheckInAt", Date::class.java)
                }
                if (this.hasField("checkInAt").not()){
                    this.addField("checkInAt", Date::class.java)
                }
                if (this.hasField("checkOutAt").not()){
                    this.addField("checkOutAt", Date::class.java)
                }
            }

            version++
        }

        if (version == 40L){
            schema["Tasker"]?.apply {
                // Tasker gets its own state String, separate from the Job state added in block 33.
                if (this.hasField("state").not()){
                    this.addField("state", String::class.java)
                }
            }

            version++
        }

        if (version == 41L){
            schema["Job"]?.apply {
                if (this.hasField("clientSuggestedBypass").not()){
                    // clientSuggestedBypass is a required primitive boolean.
                    this.addField("clientSuggestedBypass", Boolean::class.javaPrimitiveType)
                }
            }

            version++
        }

        if (version == 42L){
            schema["Position"]?.apply {
                // event_type, event_name and job_id keep their snake_case names, unlike the other
                // Position fields.
                if (this.hasField("event_type").not()){
                    this.addField("event_type", String::class.java)
                }
                if (this.hasField("event_name").not()){
                    this.addField("event_name", String::class.java)
                }
                if (this.hasField("job_id").not()){
                    this.addField("job_id", String::class.java)
                }
            }

            version++
        }

        if (version == 43L){
            schema["Tasker"]?.apply {
                if (this.hasField("indexes_score").not()){
                    // Only added when missing, so rerunning this block leaves an existing
                    // indexes_score alone. It links to a ScoreIndexes object, whose class (and
                    // its ScoreIndex) is created here when the file has none.
                    val scoreIndex = schema["ScoreIndex"] ?: schema.create("ScoreIndex")
                        .addField("rate", Double::class.javaObjectType)
                        .addField("rateBar", Double::class.javaObjectType)
                        .addField("category", Int::class.javaObjectType)
                    // The elvis operator binds after the chain, so an existing ScoreIndexes is
                    // used as found. Only a newly created one gets preferential and retention, and
                    // both link to the same ScoreIndex class.
                    val scoreIndexes = schema["ScoreIndexes"] ?: schema.create("ScoreIndexes")
                        .addRealmObjectField("preferential", scoreIndex)
                        .addRealmObjectField("retention", scoreIndex)
                    this.addRealmObjectField("indexes_score", scoreIndexes)
                }
            }

            version++
        }

        if (version == 44L){
            schema["Tasker"]?.apply {
                // paymentFrequency is removed only when present, so a Tasker without it passes
                // unchanged.
                if (this.hasField("paymentFrequency")){
                    this.removeField("paymentFrequency")
                }
            }
            version++
        }

        // Nothing follows this block, so it does not move the counter. eta is added as a nullable
        // String.
        if (version == 45L){
            schema["Job"]?.apply {
                if (this.hasField("eta").not()){
                    this.addField("eta", String::class.java)
                }
            }
        }
    }
}
