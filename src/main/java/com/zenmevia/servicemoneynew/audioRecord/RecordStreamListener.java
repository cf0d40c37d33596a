/*
 * Callback that receives recorded audio as a byte array plus two int bounds.
 */
package com.zenmevia.servicemoneynew.audioRecord;

public interface RecordStreamListener {
  void recordOfByte(byte[] data, int begin, int end);
}
