/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.seltaro.galbeza.user.commons.managers;

public final class ManagerStubW {
}
