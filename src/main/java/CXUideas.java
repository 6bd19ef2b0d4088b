import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class CXUideas extends MIDlet {

	private Display   display;

	public CXUideas() {

	}

	public void startApp() {
	
		display = Display.getDisplay(this);
		Paint splash = new Paint();
		display.setCurrent(splash);
		// Waits and asks off the lifecycle thread, so the splash is shown first.
		new Thread() { public void run() {
		try {
			// Keeps the splash canvas current for two seconds before the URL request.
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	    String homePage = file();
	    try {
	    	boolean mustExit = platformRequest(homePage);
	    	// This condition always holds, so any accepted request ends the MIDlet;
	    	// a refused one ends it in the catch below.
	    	if(mustExit || !mustExit) {
	    		destroyApp(true);
	    		notifyDestroyed();
	    	}	
	     } catch( ConnectionNotFoundException e ) { destroyApp(true); }	
		} }.start();
	}

	public void pauseApp() {}

	public void destroyApp(boolean unconditional) { notifyDestroyed(); }
	
	// Reads the bundled URL resource; returns null if it cannot be read.
	private String file(){
		InputStream is = getClass().getResourceAsStream("/cxuideas_url.txt");
		int ch;
		StringBuffer sb = new StringBuffer();
		try {
			// A missing resource leaves is null; the read then throws and null is returned.
			while(((ch = is.read()) != -1)){
				sb.append((char)ch);
			}
			return sb.toString();
		} catch (Exception e) {
		
			return null;
		} finally {
			try { is.close(); } catch (Exception e) { }
		}
	}

}
