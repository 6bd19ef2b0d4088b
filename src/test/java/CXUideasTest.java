/*
 * Runs the CXUideas MIDlet once in a headless emulator and checks what it does at startup. Message
 * texts from the emulator are collected in a shared queue. The test also records how long the
 * launch call took to return. It builds a Paint after launch and then checks, with a recording
 * Graphics, what that Paint draws.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;

public class CXUideasTest {

	private static final BlockingQueue<String> messages = new LinkedBlockingQueue<String>();
	private static long startMillis;
	private static Paint splash;

	@BeforeClass
	public static void startInEmulator() {
		// Only the message text is queued; level, title and throwable are dropped.
		Message.addListener((level, title, text, throwable) -> messages.add(text));
		long begin = System.currentTimeMillis();
		Headless.main(new String[] {"CXUideas"});
		startMillis = System.currentTimeMillis() - begin;
		// Built while the MIDlet runs, as the emulator loads the logo through it.
		splash = new Paint();
	}

	@Test
	public void asksDeviceToOpenBundledUrl() throws Exception {
		// The "\A" delimiter makes the whole resource a single token.
		String url = new Scanner(CXUideas.class.getResourceAsStream("/cxuideas_url.txt")).useDelimiter("\\A").next();
		// poll returns null after ten seconds with no message, which fails the comparison.
		assertEquals("MIDlet requests that the device handle the following URL: " + url, messages.poll(10, TimeUnit.SECONDS));
	}

	@Test
	public void startReturnsBeforeTheTwoSecondSplashEnds() {
		assertTrue(startMillis < 2000);
	}

	@Test
	public void splashFillsFullScreenWithLogoInCentre() {
		DeviceDisplay screen = DeviceFactory.getDevice().getDeviceDisplay();
		int width = screen.getFullWidth(), height = screen.getFullHeight();
		final List<String> calls = new ArrayList<String>();
		// Fills and image draws are recorded in call order.
		splash.paint(new Graphics() {
			public void fillRect(int x, int y, int w, int h) {
				calls.add("fill " + x + "," + y + "," + w + "," + h);
			}

			public void drawImage(Image image, int x, int y, int anchor) {
				calls.add("logo " + (image != null) + " " + x + "," + y + " " + anchor);
			}
		});
		// On a 240x320 screen this expects "fill 0,0,240,320" and then the logo at 120,160, using
		// integer division.
		assertEquals(Arrays.asList("fill 0,0," + width + "," + height,
				"logo true " + width / 2 + "," + height / 2 + " " + (Graphics.HCENTER | Graphics.VCENTER)), calls);
	}
}
