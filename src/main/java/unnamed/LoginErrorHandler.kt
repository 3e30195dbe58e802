/*
 * Reads the status and message of the given submit state.
 */
package unnamed

fun handleLoginError(error: SubmitState) {
    error.status
    error.message
}
