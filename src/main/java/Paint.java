/*
 * Draws a splash screen as a white full-screen canvas with the bundled logo, which is loaded once
 * in the constructor.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Paint extends Canvas {
	
	/**
	 * Read in the constructor once full-screen mode is set.
	 */
	private int width;
	private int height;
	private Image logo;

	public Paint() {
		setFullScreenMode(true);
		width = getWidth();
		height = getHeight();
		try {
			logo = Image.createImage("/cxuideas_logo.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, width, height);
		g.setColor(0, 0, 0);
		// If the size read as zero, the logo is also drawn at the top-left corner.
		if(width == 0 || height == 0){
			g.drawImage(logo, 0, 0, Graphics.TOP | Graphics.LEFT);
		}
		// On a 240x320 screen the logo's center lands at (120,160).
		g.drawImage(logo, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
	}
}
