/*
 * Draws extra OBJ models on top of the player model after the base body is rendered.
 * CommonProxy.getRaceID picks the case: race 1 gets two mirrored ears and race 6 gets horns. Each
 * case applies the head's yaw and pitch, scales the model down, flips it and offsets it onto the
 * head, and lowers it further when func_70093_af() is true.
 */
package fr.zenlania.cloverworld.client.model.player;

import GLLoader.GLModel;

import api.player.model.ModelPlayerAPI;
import api.player.model.ModelPlayerBase;

import fr.zenlania.cloverworld.common.core.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class CustomPlayerModel extends ModelPlayerBase {

    /**
     * Both models are static, so all instances share them, and each constructor call reloads and
     * replaces both.
     */
    public static GLModel ear;
    public static GLModel horn;

    public CustomPlayerModel(ModelPlayerAPI modelPlayerAPI) {
        super(modelPlayerAPI);
        ear = new GLModel("/assets/cloverworldmod/models/ear.obj");
        horn = new GLModel("/assets/cloverworldmod/models/horns.obj");
    }

    @Override
    public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The vanilla body is drawn first, so the extra parts are layered over it.
        super.render(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        if (entityIn instanceof EntityPlayer) {
            if (CommonProxy.getRaceID((EntityPlayer) entityIn) == 1) {
                // Push and pop keep these rotations, scales and offsets from leaking into anything
                // drawn after this model.
                GL11.glPushMatrix();



                // Rotation logique lorsque vous regardez autour de vous
                // on applique les rotations de la tête du joueur au modèle
                GL11.glRotatef(netHeadYaw, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(headPitch, 1.0F, 0.0F, 0.0F);
                float scaleFactor = 0.0125F;
                GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);

                //Rotation haut et bas
                GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                // The offset is in scaled units, so -20 on X moves 0.25 model units at scale
                // 0.0125.
                GL11.glTranslatef(-20F, 5F, 10);
                if (entityIn.func_70093_af()) {
                    GL11.glTranslatef(0F, -21F, 0F);
                }

                // Activation de smooth shading
                GL11.glShadeModel(GL11.GL_SMOOTH);

                ear.render(0);

                // After a half-turn about Y the X axis points the other way, so -40 here moves +40
                // in the old frame. That takes the second ear from X -20 to X +20, mirroring the
                // first.
                GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
                GL11.glTranslatef(-40F, 0F, 0F);

                ear.render(0);

                GL11.glPopMatrix();

            } else if (CommonProxy.getRaceID((EntityPlayer) entityIn) == 6) {

                GL11.glPushMatrix();



                // Rotation logique lorsque vous regardez autour de vous
                // on applique les rotations de la tête du joueur au modèle
                GL11.glRotatef(netHeadYaw, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(headPitch, 1.0F, 0.0F, 0.0F);
                float scaleFactor = 0.0425F;
                GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);

                //Rotation haut et bas
                GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0F, 5F, 2);
                if (entityIn.func_70093_af()) {
                    GL11.glTranslatef(0F, -7F, 0F);
                }

                // Activation de smooth shading
                GL11.glShadeModel(GL11.GL_SMOOTH);

                horn.render(0);

                GL11.glPopMatrix();

            }
        }
    }


}
