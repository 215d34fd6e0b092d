package com.ixlalin.tasker.ui.payment

import android.os.Bundle
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.ActivityPaymentsBinding
import com.ixlalin.tasker.util.activity.BaseActivity

/**
 * Hosts PaymentsFragment outside the home tabs, for the "payments" push and deep link.
 */
class PaymentsActivity : BaseActivity(R.layout.activity_payments) {

    lateinit var binding: ActivityPaymentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.paymentsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.payments_title)

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentFrame.id, PaymentsFragment())
                .commit()
        }
    }
}
