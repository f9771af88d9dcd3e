/*
 * Pair of hooks, one for adding and one for removing a listener, each given the current execution
 * state and the listener list and returning a boolean.
 */
package com.belritra.datacapture.core;

import java.util.concurrent.CopyOnWriteArrayList;

public interface ListenerDispatcher {

  boolean notifyAdded(
      ExecutionQueue.ExecutionState executionState,
      CopyOnWriteArrayList listeners);

  boolean notifyRemoved(
      ExecutionQueue.ExecutionState executionState,
      CopyOnWriteArrayList listeners);
}
