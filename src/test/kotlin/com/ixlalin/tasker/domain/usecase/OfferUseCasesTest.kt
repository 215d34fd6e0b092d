/*
 * Runs the offer use cases against FakeOffersRepository, then checks the local OfferDao store and
 * how many reload events were posted. FakeOffersRepository records each call in calls and answers
 * with whatever its answer or offers fields hold. Each test starts from an emptied store holding
 * one pending, available offer of-1, with ReloadEvents registered so that posts can be counted.
 * Accept removes the stored offer, and reject keeps it and returns it. A failed answer leaves the
 * store untouched and posts nothing. The match use case writes the payout onto both the offer and
 * its job and marks the offer accepted.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.network.PfzNetworkResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Accept and reject of an offer: what stays in the local store and when screens are told to reload.
 */
@RunWith(RobolectricTestRunner::class)
class OfferUseCasesTest {
    private val events = ReloadEvents()
    /**
     * JUnit builds a new test instance for each test, so calls, answer and offers start fresh
     * every time.
     */
    private val repository = FakeOffersRepository()

    @Before
    fun setUp() {
        emptyLocalStore()
        OfferDao.add(Offer().apply { id = "of-1"; type = "single"; state = "pending"; available = true })
        events.register()
    }

    @After
    fun tearDown() {
        events.unregister()
    }

    @Test
    fun acceptRemovesTheStoredOfferAndAsksForAReload() = runBlocking {
        val result = AcceptOffer(repository).invoke("of-1")

        assertTrue(result is PfzNetworkResult.Success)
        assertEquals(listOf("accept of-1"), repository.calls)
        assertNull(OfferDao.find("of-1"))
        assertEquals(1, events.count)
    }

    @Test
    fun acceptOfAnOfferNotStoredStillSucceeds() = runBlocking {
        // of-9 was never stored, yet accept still succeeds and posts one reload, and the stored
        // of-1 is left in place.
        assertTrue(AcceptOffer(repository).invoke("of-9") is PfzNetworkResult.Success)
        assertNotNull(OfferDao.find("of-1"))
        assertEquals(1, events.count)
    }

    @Test
    fun acceptThatFailsKeepsTheOfferAndPostsNothing() = runBlocking {
        // From here on, repository calls answer with unreachable, and the use case must return
        // that same result, equal to it.
        repository.answer = unreachable

        assertEquals(unreachable, AcceptOffer(repository).invoke("of-1"))
        assertNotNull(OfferDao.find("of-1"))
        assertEquals(0, events.count)
    }

    @Test
    fun rejectReturnsTheStoredOfferKeepsItAndAsksForAReload() = runBlocking {
        val result = RejectOffer(repository).invoke("of-1")

        assertEquals("of-1", (result as PfzNetworkResult.Success).value?.id)
        assertNotNull(OfferDao.find("of-1"))
        assertEquals(1, events.count)
    }

    @Test
    fun rejectOfAnOfferNotStoredGivesNoOffer() = runBlocking {
        // Reject returns the stored offer, so for an id that is not in the store it succeeds with
        // a null value.
        assertEquals(PfzNetworkResult.Success(null), RejectOffer(repository).invoke("of-9"))
    }

    @Test
    fun rejectThatFailsPassesTheErrorOnAndPostsNothing() = runBlocking {
        repository.answer = unreachable

        val result = RejectOffer(repository).invoke("of-1")

        assertEquals("timeout", (result as PfzNetworkResult.Failure).value.message)
        assertEquals(0, events.count)
    }

    @Test
    fun offerByIdAndConfirmationsReadTheLoadedList() = runBlocking {
        val confirmation = Offer().apply { id = "of-2"; type = "confirmation" }
        // GetOfferById and GetOffersConfirmations read this loaded list; of-2 exists only here,
        // not in the store.
        repository.offers = PfzNetworkResult.Success(listOf(OfferDao.find("of-1")!!, confirmation))

        assertEquals("of-2", (GetOfferById(repository).invoke("of-2") as PfzNetworkResult.Success).value.id)
        // An id absent from the list gives a Failure whose message is Not Found.
        assertEquals("Not Found", (GetOfferById(repository).invoke("of-9") as PfzNetworkResult.Failure).value.message)
        // Only of-2 has type confirmation, since of-1 is single, so the list holds just of-2.
        assertEquals(listOf("of-2"), (GetOffersConfirmations(repository).invoke() as PfzNetworkResult.Success).value.map { it.id })
    }

    @Test
    fun matchStoresThePayoutOnOfferAndJobAndMarksTheOfferAccepted() = runBlocking {
        // The stored offer needs a job before the match, since the payout is copied onto it and
        // stored.job!! below depends on it.
        OfferDao.update(OfferDao.find("of-1")!!.apply { job = Job().apply { id = "job-1" } })

        // The logged call shows the third argument, day-3, goes to the repository. After success
        // the stored offer reads accepted, not available, with payout 80.0 on both the offer and
        // its job.
        val result = AcceptPreferentialMatchOffer(repository).invoke("of-1", 80.0, "day-3")

        assertEquals(listOf("match of-1 day-3"), repository.calls)
        assertEquals("of-1", (result as PfzNetworkResult.Success).value.id)
        val stored = OfferDao.find("of-1")!!
        assertEquals("accepted", stored.state)
        assertEquals(false, stored.available)
        assertEquals(80.0, stored.payout, 0.0)
        assertEquals(80.0, stored.job!!.payout, 0.0)
        assertNotNull(stored.job!!.preferentialAcceptDate)
        assertEquals(1, events.count)
    }

    @Test
    fun matchFailsWhenTheServerRefusesOrTheOfferIsNotStored() = runBlocking {
        repository.answer = unreachable
        // A null third argument is logged as an empty string, hence the trailing space in match
        // of-1. The failed call leaves the stored offer pending.
        assertEquals("timeout", (AcceptPreferentialMatchOffer(repository).invoke("of-1", 80.0, null) as PfzNetworkResult.Failure).value.message)
        assertEquals(listOf("match of-1 "), repository.calls)
        assertEquals("pending", OfferDao.find("of-1")!!.state)

        repository.answer = accepted
        // Even with the server accepting, an id absent from the store fails with Not found, and
        // neither failure posts a reload.
        assertEquals("Not found", (AcceptPreferentialMatchOffer(repository).invoke("of-9", 80.0, "day-3") as PfzNetworkResult.Failure).value.message)
        assertEquals(0, events.count)
    }
}
