// Stand-in for the Leonids particle library (not served by any registry): only the members this app calls.
package com.plattysoft.leonids.modifiers

/** Changes particles over their life. */
interface ParticleModifier
