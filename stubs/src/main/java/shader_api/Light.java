package shader_api;

import java.io.File;

import net.minecraft.client.main.Main;

import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

/**
 * Stand-in for shader_api's Light, a GLSL shader program. It keeps the values it is given and compiles
 * nothing; using it prints the shader's file and its alpha and brightness.
 */
public class Light
{
	public final String vs;
	public final String fs;
	public Vector3f lightColor;
	public float shininess;
	public float brightness;
	public float alpha;
	public Vector3f color;
	public Vector4f tilingAndOffset, tilingAndOffsetMask;
	public Vector2f textureSpeedFactor, textureMaskSpeedFactor, noiseSpeed;
	public float dissolveProgress, dissolveMaskTile;
	public Vector3f edgeColor;
	public float smokeSpeed, smokeDensity, smokeNoisiness, smokeHeight;
	public float abNoiseScale, maskRange, rainbowNoiseMix, voronoiScale, voronoiSpeed;
	public float wAmplitude, wFrequency, wSpeed;
	public float fresnelAlphaIn, fresnelAlphaOut, fresnelEndIn, fresnelEndOut, fresnelStartIn, fresnelStartOut, fresnelPower;
	public Vector3f fresnelColorIn, fresnelColorOut;
	public boolean fresnelGlow;
	public Vector3f sparkGradColor, sparkSecondColor;
	public int ticksExisted, maxTicks;
	public int textureUnits;

	public Light(String vertexShaderPath, String fragmentShaderPath)
	{
		this.vs = vertexShaderPath;
		this.fs = fragmentShaderPath;
	}

	public void setLightColorMatrix(Vector3f colorIn) { this.lightColor = colorIn; }

	public void setShininess(float shininessIn) { this.shininess = shininessIn; }

	public void setBrightness(float brightnessIn) { this.brightness = brightnessIn; }

	public void setAlpha(float alphaIn) { this.alpha = alphaIn; }

	public void setColor(Vector3f colorIn) { this.color = colorIn; }

	/** The shader samples this texture unit too. */
	public void useTexture(int unit) { this.textureUnits |= 1 << unit; }

	public void useShader()
	{
		Main.say("shader " + new File(fs).getName().replaceAll("\\.fs$", "") + " alpha=" + alpha + " brightness=" + brightness);
	}

	public void unuseShader()
	{
	}
}
