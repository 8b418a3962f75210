// Stand-in for sun.audio.AudioDataStream (removed from the JDK), written from its caller
// wiener.Signal.playSound: an InputStream over the samples of an AudioData.
package sun.audio;

public class AudioDataStream extends java.io.ByteArrayInputStream {
  public AudioDataStream(AudioData data) {
    super(data.buffer);
  }
}
