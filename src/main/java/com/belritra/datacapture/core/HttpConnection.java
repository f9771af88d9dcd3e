package com.belritra.datacapture.core;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Contains methods required to implement HTTP client functionality.
 */
public interface HttpConnection {

  /**
   * Gets the status code from an HTTP response message.
   *
   * @return The HTTP status code.
   */
  public int getStatusCode();

  /**
   * Opens the connection.
   *
   * @throws NetworkErrors.ConnectionException If an error occurred while connecting to the server.
   */
  public void connect() throws NetworkErrors.ConnectionException;

  /**
   * Provides access to the stream of the server response.
   *
   * @return An InputStream of the HTTP response.
   * @see #getOutputStream()
   */
  public InputStream getInputStream() throws NetworkErrors.ResponseException, NetworkErrors.StreamException;

  /**
   * Closes the connection.
   *
   * @throws NetworkErrors.CloseException If an error occurred while closing the connection to the server.
   */
  public void close() throws NetworkErrors.CloseException;

  /**
   * Returns the fields of the response header.
   *
   * @return A Map containing the fields of this header.
   */
  public Map<String, List<String>> getHeaderFields() throws NetworkErrors.HeaderException;

  /**
   * Provides access to the error stream of the server response.
   *
   * @return An error stream.
   */
  public InputStream getErrorStream() throws NetworkErrors.ResponseException, NetworkErrors.StreamException;

  /**
   * Provides access to the stream to send data.
   *
   * @return An OutputStream.
   * @see #getInputStream()
   */
  public OutputStream getOutputStream() throws NetworkErrors.OutputException, NetworkErrors.OutputStreamException;
}
