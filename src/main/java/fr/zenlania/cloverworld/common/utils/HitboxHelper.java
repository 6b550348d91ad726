/*
 * Changes a player's collision size at runtime. setPlayerSize writes new width and height fields,
 * rebuilds the bounding box from its current lower corner and sets the eye height. resetPlayerSize
 * calls it with 0.6 by 1.8 and the player's default eye height. forceSetSize instead invokes an
 * entity's two-float size method by reflection, picking the method name from a launch blackboard
 * flag.
 */
package fr.zenlania.cloverworld.common.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.math.AxisAlignedBB;

public class HitboxHelper
{
    public static void setPlayerSize(EntityPlayer player, float width, float height, float eyeHeight)
    {
        // The box is read before the size fields change, so the new box keeps the old minimum
        // corner: with min (10, 64, 5), width 0.6 and height 1.8, the new max is (10.6, 65.8,
        // 5.6), with width used for both x and z.
        AxisAlignedBB box = player.func_174813_aQ();
        player.field_70130_N = width;
        player.field_70131_O = height;
        player.func_174826_a(new AxisAlignedBB(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72340_a + width, box.field_72338_b + height, box.field_72339_c + width));

        player.func_174813_aQ().func_186666_e(box.field_72337_e);
        player.eyeHeight = eyeHeight;
    }

    public static void resetPlayerSize(EntityPlayer player)
    {
        setPlayerSize(player, 0.6f, 1.8f, player.getDefaultEyeHeight());
    }

    @SuppressWarnings("rawtypes")
    public static void forceSetSize(Class clazz, Entity entity, float width, float height)
    {
        Method m;

        try
        {
            // getDeclaredMethod searches only clazz itself, so clazz must be the class that
            // declares the method, not a subclass. The name is setSize when the blackboard flag is
            // true and func_70105_a otherwise.
            m = clazz.getDeclaredMethod((Boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment") ? "setSize" : "func_70105_a", float.class, float.class);
            m.setAccessible(true);
            m.invoke(entity, width, height);
        }
        catch (IllegalAccessException e)
        {
            // Each failure is printed and swallowed, so the caller gets no signal that the size
            // was not applied.
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
    }
}
