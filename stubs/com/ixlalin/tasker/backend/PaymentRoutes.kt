// Stand-in for the app's REST server (not available here): the payment routes of the session's
// tasker. The seed's "payments" are the tasker's payment records (id "on_demand" holds what can be
// withdrawn early, "full" what is to be received, "future" what is still to come, any other id a
// closed payment); "entries" are their credit and debit lines (payment_id names the payment); a
// payment with entries is worth its credits minus its debits. "withdraw_settings" holds each
// tasker's early-withdraw fee and the motives that block it; "future_payments" the payouts to
// come, by payout date, with their jobs; "deals" the tasker's discounts.
package com.ixlalin.tasker.backend

import com.ixlalin.tasker.backend.BackendServer.Reply
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object PaymentRoutes {

    fun register(server: BackendServer) {
        val state = server.state

        server.route("GET", "/api/v2/taskers/payments") { request ->
            val payments = state.list("payments").filter { it["tasker_id"]?.toString() == request.taskerId }
                .map { payment -> withoutTasker(payment) + ("amount" to amountOf(state, payment)) }
            Reply(200, mapOf("data" to mapOf(
                "withdraw" to mapOf(
                    "fee" to withdrawSettings(state, request.taskerId)["fee"],
                    "unavailable_motives" to unavailableMotives(state, request.taskerId)
                ),
                "payments" to payments
            )))
        }

        server.route("GET", "/api/v2/taskers/payments/{id}/entries") { request ->
            val id = request.params["id"]
            if (paymentOf(state, request.taskerId, id) == null) {
                return@route Reply(404, mapOf("message" to "Pagamento não encontrado."))
            }
            val entries = entriesOf(state, request.taskerId, id).sortedBy { it["created_at"]?.toString() }
                .map { entry -> withoutTasker(entry).filterKeys { it != "payment_id" } + ("parent_entry_id" to id) }
            Reply(200, mapOf("data" to mapOf("entries" to entries)))
        }

        // Moves the on-demand entries, less the fee, into a new payment being processed.
        server.route("POST", "/api/v2/taskers/payments/withdraw") { request ->
            val motives = unavailableMotives(state, request.taskerId)
            if (motives.isNotEmpty()) {
                return@route Reply(200, mapOf("data" to mapOf("success" to false, "failure_motives" to motives)))
            }
            val now = Date()
            val paymentId = "pay-" + UUID.randomUUID().toString().substring(0, 8)
            val fee = (withdrawSettings(state, request.taskerId)["fee"] as? Number)?.toDouble() ?: 0.0
            entriesOf(state, request.taskerId, ON_DEMAND).forEach { it["payment_id"] = paymentId }
            if (fee > 0) {
                state.list("entries").add(mutableMapOf(
                    "id" to "ent-" + UUID.randomUUID().toString().substring(0, 8), "tasker_id" to request.taskerId,
                    "payment_id" to paymentId, "type" to "debit", "amount" to fee,
                    "description" to "Taxa de saque antecipado", "created_at" to format(now)
                ))
            }
            state.list("payments").add(mutableMapOf(
                "id" to paymentId, "tasker_id" to request.taskerId, "type" to "payment",
                "payout_state" to "processing", "created_at" to format(now), "number" to paymentId
            ))
            Reply(200, mapOf("data" to mapOf("success" to true, "failure_motives" to emptyList<String>())))
        }

        server.route("GET", "/api/v2/taskers/payments/future-earnings") { request ->
            val payments = futurePayments(state, request.taskerId).map {
                mapOf("payout_date" to it["payout_date"], "job_count" to jobsOf(it).size, "week_payout" to weekPayout(it))
            }
            Reply(200, mapOf("data" to mapOf(
                "total_payout" to payments.sumOf { it["week_payout"] as Double },
                "future_payments" to payments
            )))
        }

        server.route("GET", "/api/v2/taskers/payments/future-earnings/{payoutDate}") { request ->
            val payment = futurePayments(state, request.taskerId).firstOrNull { it["payout_date"] == request.params["payoutDate"] }
                ?: return@route Reply(404, mapOf("message" to "Pagamento futuro não encontrado."))
            Reply(200, mapOf("data" to mapOf(
                "payout_date" to dateTime(payment["payout_date"]),
                "payout_amount" to weekPayout(payment),
                "beginning_of_week" to dateTime(payment["beginning_of_week"]),
                "end_of_week" to dateTime(payment["end_of_week"]),
                "jobs" to jobsOf(payment)
            )))
        }

        server.route("GET", "/api/taskers/deals/") { request ->
            Reply(200, state.list("deals").filter { it["tasker_id"]?.toString() == request.taskerId }.map { withoutTasker(it) })
        }
    }

    private const val ON_DEMAND = "on_demand"

    private fun withoutTasker(record: Map<String, Any?>): Map<String, Any?> = record.filterKeys { it != "tasker_id" }

    private fun paymentOf(state: BackendState, taskerId: String, id: String?): MutableMap<String, Any?>? =
        state.list("payments").firstOrNull { it["tasker_id"]?.toString() == taskerId && it["id"]?.toString() == id }

    private fun entriesOf(state: BackendState, taskerId: String, paymentId: String?): List<MutableMap<String, Any?>> =
        state.list("entries").filter { it["tasker_id"]?.toString() == taskerId && it["payment_id"]?.toString() == paymentId }

    /** Credits minus debits of the payment's entries; the stored amount when it has none. */
    private fun amountOf(state: BackendState, payment: Map<String, Any?>): Double {
        val entries = entriesOf(state, payment["tasker_id"].toString(), payment["id"]?.toString())
        if (entries.isEmpty()) return (payment["amount"] as? Number)?.toDouble() ?: 0.0
        return entries.sumOf { ((it["amount"] as? Number)?.toDouble() ?: 0.0) * if (it["type"] == "debit") -1 else 1 }
    }

    private fun withdrawSettings(state: BackendState, taskerId: String): Map<String, Any?> =
        state.list("withdraw_settings").firstOrNull { it["tasker_id"]?.toString() == taskerId } ?: emptyMap()

    /** The tasker's blocking motives, plus insufficient_balance when nothing is left to withdraw. */
    @Suppress("UNCHECKED_CAST")
    private fun unavailableMotives(state: BackendState, taskerId: String): List<String> {
        val motives = (withdrawSettings(state, taskerId)["unavailable_motives"] as? List<String>).orEmpty().toMutableList()
        val onDemand = paymentOf(state, taskerId, ON_DEMAND)
        if ((onDemand == null || amountOf(state, onDemand) <= 0.0) && "insufficient_balance" !in motives) {
            motives.add("insufficient_balance")
        }
        return motives
    }

    private fun futurePayments(state: BackendState, taskerId: String): List<MutableMap<String, Any?>> =
        state.list("future_payments").filter { it["tasker_id"]?.toString() == taskerId }
            .sortedBy { it["payout_date"]?.toString() }

    @Suppress("UNCHECKED_CAST")
    private fun jobsOf(payment: Map<String, Any?>): List<Map<String, Any?>> =
        (payment["jobs"] as? List<Map<String, Any?>>).orEmpty()

    private fun weekPayout(payment: Map<String, Any?>): Double =
        jobsOf(payment).sumOf { (it["payout"] as? Number)?.toDouble() ?: 0.0 }

    /** A seed day (yyyy-MM-dd) as the app's date-time form, at midnight of this machine's zone. */
    private fun dateTime(day: Any?): String? =
        day?.toString()?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }?.let { format(it) }

    private fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(date)
}
