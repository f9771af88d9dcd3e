package ordering

import kotlin.reflect.jvm.internal.impl.descriptors.a_2

/**
 * Key typed with [DefaultPrioritized].
 */
val typeToken: a_2.a_3<DefaultPrioritized> = object : a_2.a_3<DefaultPrioritized> {}
