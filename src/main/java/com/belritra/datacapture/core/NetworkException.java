/*
 * Final IOException subtype with no members of its own, usable wherever an IOException is
 * expected.
 */
package com.belritra.datacapture.core;

import java.io.IOException;

public final class NetworkException extends IOException {}
