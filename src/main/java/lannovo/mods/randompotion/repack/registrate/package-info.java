/**
 * Applies non-null defaults to all parameters, return values and fields declared in this package.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
@FieldsAreNonnullByDefault
package lannovo.mods.randompotion.repack.registrate;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;

import lannovo.mods.randompotion.repack.registrate.util.nullness.FieldsAreNonnullByDefault;
