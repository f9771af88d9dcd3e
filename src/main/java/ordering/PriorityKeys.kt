package ordering

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/**
 * Key typed with [DefaultPrioritized].
 */
val typeToken: CallableDescriptor.UserDataKey<DefaultPrioritized> = object : CallableDescriptor.UserDataKey<DefaultPrioritized> {}
