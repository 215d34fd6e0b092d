/*
 * Builds sample domain objects filled with fixed placeholder values and random numeric ids. The
 * single builders each create one Tasker, Job, Offer, Address, Notification or Entry. buildJob
 * nests a fresh address and the given tasker, and the list builders repeat these builders across
 * dates counted from today. Each call constructs new objects with new ids.
 */
package com.ixlalin.tasker.util

import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.Tasker
import org.apache.commons.lang3.RandomStringUtils
import java.util.Calendar
import java.util.Date

object MockData {
    /**
     * Shifts the current date and time by offsetDays; negative values go back, and month and year
     * roll over as needed.
     */
    fun createDate(offsetDays: Int = 0): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays)
        return calendar.time
    }

    /**
     * A call with no arguments resolves to this overload rather than to the default parameter, and
     * it gives the current moment.
     */
    fun createDate(): Date {
        return createDate(0)
    }

    fun buildTasker(): Tasker {
        val tasker = Tasker()
        val id = String.format("tasker-%s", newId())
        tasker.id = id
        tasker.phone = "+5511900000000"
        tasker.cpf = "000.000.000-00"
        tasker.name = "Fulana de Tal"
        tasker.score = 4.30
        tasker.pushToken = newId()
        tasker.sessionToken = newId()

        return tasker
    }

    /**
     * tasker may be null and is stored as given.
     */
    fun buildJob(tasker: Tasker?): Job {
        val job = Job()
        job.id = String.format("job-%s", newId())
        job.payout = 100.00
        job.userName = "Fulano"
        job.workTime = 4.5
        job.date = createDate()
        job.address = buildAddress()
        job.optionals = arrayOf("wash_windows", "cleanup_external")
        job.inlineOptionals = "Limpeza Geral, Lavar Louça, Passar Roupas."
        job.tasker = tasker

        return job
    }

    fun buildOffer(tasker: Tasker?): Offer {
        val offer = Offer()
        offer.id = String.format("offer-%s", newId())
        offer.available = true
        offer.score = 3.5
        offer.state = "pending"
        offer.type = "default"
        offer.tasker = tasker
        return offer
    }

    fun buildAddress(): Address {
        val address = Address()
        address.id = String.format("address-%s", newId())
        address.address = "Rua Exemplo"
        address.number = "100"
        address.complement = "apto 1"
        address.city = "São Paulo"
        address.neighborhood = "Pinheiros"
        address.state = "SP"
        address.lat = -23.558368
        address.lng = -46.680505
        return address
    }

    fun buildNotification(): Notification {
        val notification = Notification()
        // randomInt from Util gives a value from 0 up to 999999998.
        notification.id = randomInt()
        notification.uuid = String.format("uuid-%s", newId())
        notification.title = "Nova Diária"
        notification.message = "Você tem uma nova diária"
        notification.type = "repliable"
        return notification
    }

    /**
     * Ten days, from today through today plus nine, with four jobs each give 40 jobs. Jobs on the
     * same day share one Date instance.
     */
    fun buildJobs(tasker: Tasker?): java.util.AbstractList<Job> {
        val jobs = ArrayList<Job>()

        for (i in 0..9) {
            val date = MockData.createDate(i)
            var j = 0
            while (j < 4) {
                val job = buildJob(tasker)
                job.date = date
                jobs.add(job)
                j++
            }
        }

        return jobs
    }

    /**
     * Builds ten offers, one per day of the same ten-day range.
     */
    fun buildOffers(tasker: Tasker?): ArrayList<Offer> {
        val offers = ArrayList<Offer>()

        for (i in 0..9) {
            val date = MockData.createDate(i)
            var j = 0
            while (j < 1) {
                val offer = buildOffer(tasker)
                offer.job?.date = date
                offers.add(offer)
                j++
            }
        }

        return offers
    }

    fun buildEntry(): Entry {
        val entry = Entry()
        entry.id = newId()
        entry.amount = 150.99f
        entry.type = "payment"
        // These dates fall one or two days ahead of now.
        entry.jobDate = MockData.createDate(1)
        entry.createdAt = MockData.createDate(1)
        entry.number = newId()
        entry.payoutState = "full"
        entry.servicesCount = 6.0
        entry.periodStartedAt = MockData.createDate(2)

        return entry
    }

    private fun newId(): String {
        // Eight random decimal digits, used for example as the suffix after "job-".
        return RandomStringUtils.randomNumeric(8)
    }
}
