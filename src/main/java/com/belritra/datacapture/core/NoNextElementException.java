/*
 * Exception with a private constructor, exposed only through one shared static instance.
 */
package com.belritra.datacapture.core;

final class NoNextElementException extends Exception {

  static NoNextElementException INSTANCE = new NoNextElementException();
  private NoNextElementException() {
    super("No next element available");
  }
}
