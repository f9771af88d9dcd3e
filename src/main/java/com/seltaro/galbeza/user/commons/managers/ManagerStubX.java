/*
 * Declares an empty final class that has no members at all.
 */
package com.seltaro.galbeza.user.commons.managers;

public final class ManagerStubX {
}
