/*
 * Renders EntityCloneFil with the biped model and shadow size supplied by the caller, choosing the
 * texture per entity. It uses the webman texture when attachedPlayer is set, and otherwise
 * whatever RenderBiped picks.
 */
package fr.zenlania.cloverworld.client.renderer.entity.mobs;

import fr.zenlania.cloverworld.common.entity.mobs.EntityCloneFil;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RendererCloneFil extends RenderBiped<EntityCloneFil> {

	public RendererCloneFil(RenderManager renderManagerIn, ModelBiped modelBipedIn, float shadowSize) {
		super(renderManagerIn, modelBipedIn, shadowSize);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityCloneFil entity) {
		if(entity.attachedPlayer != null) {
			// A new ResourceLocation is built on each call.
			return new ResourceLocation("cloverworldmod", "models/entity/webman.png");
		}
		return super.func_110775_a(entity);
	}
	
}
