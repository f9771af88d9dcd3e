package rating

/**
 * Decides when the app asks the user for a store rating.
 */
interface RatingPrompt {
    fun shouldShow(): Boolean

    fun markAlreadyVoted()
}
