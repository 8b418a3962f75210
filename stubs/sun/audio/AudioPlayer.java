// Stand-in for sun.audio.AudioPlayer (removed from the JDK), written from its caller
// wiener.Signal.playSound: start(stream) plays 8 kHz u-law mono through javax.sound.sampled on a
// thread of its own; where the machine has no audio device it says so once and goes on.
package sun.audio;

import java.io.InputStream;
import javax.sound.sampled.*;

public class AudioPlayer {
  public static final AudioPlayer player = new AudioPlayer();
  boolean told;

  public void start(InputStream in) {
    Thread t = new Thread(() -> play(in), "AudioPlayer");
    t.setDaemon(true);
    t.start();
  }

  void play(InputStream in) {
    try {
      AudioFormat ulaw = new AudioFormat(AudioFormat.Encoding.ULAW, 8000f, 8, 1, 1, 8000f, false);
      AudioInputStream pcm = AudioSystem.getAudioInputStream(AudioFormat.Encoding.PCM_SIGNED,
          new AudioInputStream(in, ulaw, AudioSystem.NOT_SPECIFIED));
      SourceDataLine line = AudioSystem.getSourceDataLine(pcm.getFormat());
      line.open(pcm.getFormat());
      line.start();
      byte[] buffer = new byte[4096];
      for (int n; (n = pcm.read(buffer)) > 0; ) line.write(buffer, 0, n);
      line.drain();
      line.close();
    } catch (Exception | LinkageError e) {
      synchronized (this) {
        if (!told) System.err.println("no audio device, sound not played: " + e);
        told = true;
      }
    }
  }
}
