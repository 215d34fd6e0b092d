/*
 * Response type with no fields, so it carries no parsed data.
 */
package com.ixlalin.tasker.data.remote.response

class RolloutsResponse
