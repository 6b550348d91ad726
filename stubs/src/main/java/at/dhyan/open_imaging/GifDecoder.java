/*
 * Decodes with javax.imageio, whose GIF frames can be bare patches at their own size, where
 * open_imaging returns whole composited frames.
 */
package at.dhyan.open_imaging;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import net.minecraft.client.main.Main;

/** Stand-in for open_imaging's GifDecoder: a GIF's frames, decoded by javax.imageio. */
public class GifDecoder
{
	public static class GifImage
	{
		private final List<BufferedImage> frames;

		GifImage(List<BufferedImage> frames) { this.frames = frames; }

		public int getFrameCount() { return frames.size(); }

		public BufferedImage getFrame(int index) { return frames.get(index); }
	}

	public static GifImage read(byte[] in) throws IOException
	{
		ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
		try (ImageInputStream stream = ImageIO.createImageInputStream(new ByteArrayInputStream(in)))
		{
			reader.setInput(stream);
			List<BufferedImage> frames = new ArrayList<BufferedImage>();
			for (int i = 0, n = reader.getNumImages(true); i < n; i++)
				frames.add(reader.read(i));
			Main.say("gif " + frames.size() + " frames" + (frames.isEmpty() ? "" : " " + frames.get(0).getWidth() + "x" + frames.get(0).getHeight()));
			return new GifImage(frames);
		}
		finally
		{
			reader.dispose();
		}
	}
}
