import static org.junit.Assert.assertEquals;

import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

public class CXUideasTest {

	private static final BlockingQueue<String> messages = new LinkedBlockingQueue<String>();

	@BeforeClass
	public static void startInEmulator() {
		Message.addListener((level, title, text, throwable) -> messages.add(text));
		Headless.main(new String[] {"CXUideas"});
	}

	@Test
	public void asksDeviceToOpenBundledUrl() throws Exception {
		String url = new Scanner(CXUideas.class.getResourceAsStream("/cxuideas_url.txt")).useDelimiter("\\A").next();
		assertEquals("MIDlet requests that the device handle the following URL: " + url, messages.poll(10, TimeUnit.SECONDS));
	}
}
