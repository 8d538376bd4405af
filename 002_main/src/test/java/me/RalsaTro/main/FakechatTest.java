/*
 * Checks the 1.0 plugin the same way. start redirects System.out before the server enables the
 * plugin, and run clears the buffer so each assertion compares only the lines one input produced.
 * Both players are ops, so every command is allowed.
 */
package me.RalsaTro.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

/** Loads the 1.0 plugin through its plugin.yml into the stand-in server, with Steve and Alex online. */
public class FakechatTest {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private StandInServer server;

  @Before
  public void start() throws Exception {
    System.setOut(new PrintStream(out, true, "UTF-8"));
    server = new StandInServer("Steve", "Alex");
  }

  /** What the server prints for this input line. */
  private String run(String line) throws Exception {
    out.reset();
    server.line(line);
    return out.toString("UTF-8");
  }

  @Test
  public void enableAndDisable() throws Exception {
    server.stop();
    assertEquals("Fakechat 1.0 by ExampleDev has been activated!\nFakechat 1.0 by ExampleDev has been deactivated!\n", out.toString("UTF-8"));
  }

  @Test
  public void fakechat() throws Exception {
    assertEquals("[Steve] <Alex> hi there \n[Alex] <Alex> hi there \n[Steve] \u00A7aYou made Alex\u00A7a to say something!\n", run("Steve /fakechat Alex hi there"));
    // With two players, each speaks once to both, giving four chat lines and then the confirmation
    // to Steve.
    assertEquals("[Steve] <Steve> hi \n[Alex] <Steve> hi \n[Steve] <Alex> hi \n[Alex] <Alex> hi \n[Steve] \u00A7aYou made everyone to say something!\n", run("Steve /fakechat * hi"));
  }

  @Test
  public void fmBroadcastsInColour() throws Exception {
    // The &a in the input arrives as the section sign plus a, and the broadcast ends with the
    // console.
    assertEquals("[Steve] \u00A7aGreen \n[Alex] \u00A7aGreen \n[console] \u00A7aGreen \n", run("Steve /fm &aGreen"));
  }

  @Test
  public void refusals() throws Exception {
    // From the console the label is passed without its slash, and the plugin answers with the bare
    // usage.
    assertEquals("[console] /fakechat [Player/*(for everyone)] [Message]\n", run("console /fakechat Alex hi"));
    assertEquals("[Steve] \u00A7cMessages cannot start with /!\n", run("Steve /fakechat Alex /fm x"));
  }
}
