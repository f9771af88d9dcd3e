/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.seltaro.galbeza.user.commons.managers;

public final class ManagerStubM {
}
