package me.RalsaTro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

/**
 * Loads the plugin through its plugin.yml into the stand-in server, with the ops Steve and Alex
 * and Bob, who holds no permission, online.
 */
public class FakechatTest {
	/**
	 * Shared by the console case, which gets it bare, and the player cases, where it follows a
	 * refusal or a colour code.
	 */
	private static final String FAKECHAT_USAGE = "/fakechat [Player/*(for everyone)] [Message]";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// Must come before the server is built; otherwise the activation line would print to the
		// real console and enableAndDisable would miss it.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The leading "-" makes Bob join with no permissions, while Steve and Alex are ops and
		// hold every permission.
		server = new StandInServer("Steve", "Alex", "-Bob");
	}

	/** What the server prints for these input lines. */
	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableAndDisable() throws Exception {
		server.stop();
		// No reset happens here, so the buffer still holds the activation line printed during
		// start.
		assertEquals("Fakechat 1.2 by PluginDev has been activated!\nFakechat 1.2 by PluginDev has been deactivated!\n", out.toString("UTF-8"));
	}

	@Test
	public void fakechatToAPlayer() throws Exception {
		assertEquals("[Steve] <Alex> hello there \n[Alex] <Alex> hello there \n[Bob] <Alex> hello there \n"
				+ "[Steve] \u00A7aYou made Alex\u00A7a to say something!\n", run("Steve /fakechat Alex hello there"));
	}

	@Test
	public void fakechatToEveryone() throws Exception {
		// Each of the three players says the message in turn and each line reaches all three,
		// giving 3 × 3 = 9 chat lines before the confirmation.
		assertEquals("[Steve] <Steve> hi \n[Alex] <Steve> hi \n[Bob] <Steve> hi \n[Steve] <Alex> hi \n[Alex] <Alex> hi \n"
				+ "[Bob] <Alex> hi \n[Steve] <Bob> hi \n[Alex] <Bob> hi \n[Bob] <Bob> hi \n"
				+ "[Steve] \u00A7aYou made everyone to say something!\n", run("Steve /fakechat * hi"));
	}

	@Test
	public void fc() throws Exception {
		assertEquals("[Steve] <Alex> hi \n[Alex] <Alex> hi \n[Bob] <Alex> hi \n"
				+ "[Steve] \u00A7aYou made Alex\u00A7a to say something!\n", run("Steve /fc Alex hi"));
	}

	@Test
	public void fakemessageAndFmBroadcastInColour() throws Exception {
		String red = "\u00A7cHi all \n";
		assertEquals("[Steve] " + red + "[Alex] " + red + "[Bob] " + red + "[console] " + red, run("Steve /fakemessage &cHi all"));
		assertEquals("[Steve] " + red + "[Alex] " + red + "[Bob] " + red + "[console] " + red, run("Steve /fm &cHi all"));
	}

	@Test
	public void fakeban() throws Exception {
		String ban = "\u00A74The Player Alex has been banned. Reason: spam !\n";
		// Alex is kicked before the broadcast, so the ban notice reaches only Steve, Bob and the
		// console.
		assertEquals("[Alex] \u00A74You have been banned. Reason: \u00A76spam \u00A74!\n[Steve] " + ban + "[Bob] " + ban
				+ "[console] " + ban, run("Steve /fakeban Alex spam"));
		assertNull(server.getPlayer("Alex"));
	}

	@Test
	public void withoutPermission() throws Exception {
		assertEquals("[Bob] \u00A74You need the permission fakechat.use!\n", run("Bob /fakechat Alex hi"));
		assertEquals("[Bob] \u00A74You need the permission fakemessage.use!\n", run("Bob /fm hi"));
		assertEquals("[Bob] \u00A74You need the permission fakeban.use!\n", run("Bob /fakeban Alex spam"));
	}

	@Test
	public void fromTheConsole() throws Exception {
		assertEquals("[console] " + FAKECHAT_USAGE + "\n", run("console /fakechat Alex hi"));
		String refusal = "[console] \u00A74You must be a player to execute this command!\n";
		assertEquals(refusal, run("console /fakemessage hi"));
		assertEquals(refusal, run("console /fakeban Alex spam"));
	}

	@Test
	public void tooFewArguments() throws Exception {
		assertEquals("[Steve] \u00A7c" + FAKECHAT_USAGE + "\n", run("Steve /fakechat"));
		assertEquals("[Steve] \u00A7c/fc [Player/*(for everyone)] [Message]\n", run("Steve /fc"));
		// With one word there are too few arguments, so the plugin's complaint comes first and the
		// usage line follows it.
		assertEquals("[Steve] \u00A7cToo much or not enough arguments!\n[Steve] " + FAKECHAT_USAGE + "\n", run("Steve /fakechat Alex"));
		assertEquals("[Steve] /fakemessage [Message]\n", run("Steve /fakemessage"));
		assertEquals("[Steve] /fm [Message]\n", run("Steve /fm"));
	}

	@Test
	public void playerNotFound() throws Exception {
		String notFound = "[Steve] \u00A7cPlayer not found!\n";
		assertEquals(notFound + "[Steve] " + FAKECHAT_USAGE + "\n", run("Steve /fakechat Notch hi"));
		assertEquals(notFound + "[Steve] /fc [Player/*(for everyone)] [Message]\n", run("Steve /fc Notch hi"));
	}

	@Test
	public void messageStartingWithSlash() throws Exception {
		// Only the refusal prints, so the nested /fakeban is never run.
		assertEquals("[Steve] \u00A7cThe message must not start with '/'!\n", run("Steve /fakechat Alex /fakeban Steve x"));
		assertEquals("[Steve] \u00A7cThe message must not start with '/'!\n", run("Steve /fc * /fm x"));
	}

	@Test
	public void fakebanRefusals() throws Exception {
		// An offline target and a reason of more than one word both fall back to the usage.
		assertEquals("[Steve] /fakeban [Player] [Reason]\n", run("Steve /fakeban Notch spam"));
		assertEquals("[Steve] /fakeban [Player] [Reason]\n", run("Steve /fakeban Alex spam again"));
	}
}
