package com.example;

import net.minecraftforge.fml.common.Mod;

/** Declares the mod that ExampleModClient's subscribers name, so Forge registers them. */
@Mod("daynightprogressbar")
public final class ExampleMod {
}
