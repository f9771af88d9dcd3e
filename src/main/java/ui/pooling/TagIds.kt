package ui.pooling

/**
 * View tag keys of the pooling-container helpers.
 */
object TagIds {
    val listenerHolderTag = R.id.pooling_container_listener_holder_tag
    val poolingContainerTag = R.id.is_pooling_container_tag
}
