/*
 * Drives the plug-in end to end: each test scripts console lines, runs Server.main on them in the
 * same JVM and compares the whole printed transcript exactly. A leading name and colon sends a
 * line as that player, join adds a player with the listed permissions, and teams prints each
 * team's options and entries.
 */
package me.Drarero.Collisions;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Types lines into the stand-in server, which loads the plug-in through its plugin.yml.
public class CollisionsTest {
	/**
	 * Each test gets a new empty plugins folder, so a messages file written by one test never
	 * reaches another.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String type(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		// Must come before Server.main, which wraps whatever System.out is current when it starts.
		System.setOut(new PrintStream(printed));
		// The server reads until input ends, so scripts need no stop line, and the compiled
		// plug-in must already be in target/classes.
		Server.main(new String[] { "target/classes", plugins.getRoot().getPath() });
		System.setOut(console);
		return printed.toString("UTF-8");
	}

	@Test
	public void enableWritesMessagesAndKeepsEdits() throws Exception {
		type();
		// All ten defaults are written as the jar holds them.
		Path file = plugins.getRoot().toPath().resolve("Collisions/messages.yml");
		String text = new String(Files.readAllBytes(file), "UTF-8");
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/messages.yml")), "UTF-8"), text);
		// The rerun must print the edited text, so enabling keeps keys already in the file.
		Files.write(file, text.replace("You can no", "Edited, no").getBytes("UTF-8"));
		assertEquals("[Bob] §aEdited, no longer be pushed.\n", type("join Bob push.me", "Bob: push"));
	}

	@Test
	public void pushTogglesTheSender() throws Exception {
		assertEquals("[Bob] §aYou can no longer be pushed.\n{Pushable={COLLISION_RULE=NEVER} [Bob]}\n[Bob] §aYou can be pushed again.\n{Pushable={COLLISION_RULE=NEVER} []}\n",
				type("join Bob push.me", "Bob: push", "teams", "Bob: schubsen", "teams"));
	}

	@Test
	public void pushNameTogglesAnotherPlayer() throws Exception {
		// The unprefixed push Bob is sent by the console, which holds every permission, and Cid
		// never joined.
		assertEquals("[Bob] §aYou can no longer be pushed.\n[Ann] §aBob can no longer be pushed.\n{Pushable={COLLISION_RULE=NEVER} [Bob]}\n"
				+ "[Bob] §aYou can be pushed again.\n[CONSOLE] §aBob can be pushed again.\n[Ann] §cCid is not online.\n",
				type("join Ann push.other", "join Bob", "Ann: push Bob", "teams", "push Bob", "Ann: push Cid"));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals("[Bob] §cSorry Bob, you may not use this command.\n[CONSOLE] Only a player can use this command.\n[Ann] §cSorry Ann, you may only push yourself.\n"
				+ "[Ann] §cToo many arguments: use /push.\n[Cid] §cToo many arguments: use /push or /push <player>.\n[Bob] §cSorry Bob, you may not use this command.\n",
				type("join Bob", "join Ann push.me", "join Cid push.other", "Bob: push", "push", "Ann: push Bob", "Ann: push a b", "Cid: push a b", "Bob: push a b"));
	}
}
