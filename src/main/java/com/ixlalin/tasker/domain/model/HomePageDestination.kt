/*
 * Home page tabs, each with a pageId equal to its declaration position.
 */
package com.ixlalin.tasker.domain.model

enum class HomePageDestination(val pageId: Int) {
    JOBS(0),
    OFFERS(1),
    AVAILABLES(2)
}
