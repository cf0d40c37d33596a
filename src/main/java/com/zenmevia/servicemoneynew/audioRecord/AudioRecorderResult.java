/*
 * Callback pair with no arguments that reports whether a recording step succeeded or failed.
 */
package com.zenmevia.servicemoneynew.audioRecord;

public interface AudioRecorderResult {
  void success();

  void fail();
}
