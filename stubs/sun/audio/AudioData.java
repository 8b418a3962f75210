// Stand-in for sun.audio.AudioData (removed from the JDK), written from its caller
// wiener.Signal.playSound: 8-bit u-law mono samples at 8 kHz.
package sun.audio;

public class AudioData {
  byte[] buffer;

  public AudioData(byte[] buffer) {
    this.buffer = buffer;
  }
}
