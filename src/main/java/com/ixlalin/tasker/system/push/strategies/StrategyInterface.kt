/*
 * Common entry point that callers invoke to execute a strategy.
 */
package com.ixlalin.tasker.system.push.strategies

interface StrategyInterface {
    fun run()
}
