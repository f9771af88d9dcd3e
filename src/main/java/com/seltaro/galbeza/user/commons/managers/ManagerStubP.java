/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.seltaro.galbeza.user.commons.managers;

public final class ManagerStubP {
}
