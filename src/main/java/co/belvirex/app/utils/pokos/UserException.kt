package co.belvirex.app.utils.pokos

/**
 * An error whose message is meant for the user.
 */
class UserException(message: String) : Exception(message)
