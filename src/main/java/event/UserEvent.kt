package event

/**
 * Posted on the EventBus when the signed-in user changes; type 1 is a logout.
 */
class UserEvent(val type: Int)
