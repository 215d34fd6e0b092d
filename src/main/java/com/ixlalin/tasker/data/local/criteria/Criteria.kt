/*
 * Declares an empty generic interface with no members to implement.
 */
package com.ixlalin.tasker.data.local.criteria

interface Criteria<T> {

}
