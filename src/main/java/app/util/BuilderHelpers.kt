/*
 * Static helpers that bundle short, repeated call sequences. They cover StringBuilder append
 * chains that return either the builder or its String, a few hash and arithmetic steps, Compose
 * composer and node-updater sequences, and writing a list header to a Parcel. The class keeps no
 * state of its own, but helpers that take a StringBuilder change it in place as well as returning
 * from it. In several helpers the parameter order differs from the order in which values are
 * appended.
 */
package app.util

import android.net.Uri
import android.os.Parcel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

abstract class BuilderHelpers {
    companion object {
        /**
         * Appends the flag first, then the three strings in order. A null string is appended as
         * the text null, so (a, null, c, sb, true) adds truenullc.
         */
        @JvmStatic fun appendFlagged(first: String?, second: String?, third: String?, builder: StringBuilder, flag: Boolean) { builder.append(flag); builder.append(first); builder.append(second); builder.append(third) }

        /**
         * Alternates boolean and string: (sb, false, x, true, y) adds falsextruey.
         */
        @JvmStatic fun appendFlags(builder: StringBuilder, flag: Boolean, first: String?, secondFlag: Boolean, second: String?) { builder.append(flag); builder.append(first); builder.append(secondFlag); builder.append(second) }

        /**
         * The key is written into the remembered slot at the composer's current position, so this
         * must run where such a slot is being written. The block is then recorded through apply to
         * run with value.
         */
        @JvmStatic fun rememberAndApply(block: Function2<Any?, Int, Unit>, key: Int, composer: Composer, value: Int) { composer.updateRememberedValue(key); composer.apply(value, block) }

        /**
         * Ends the replace group first and the node second, so the group must have been opened
         * inside that node. Returns whether tracing is active after both calls.
         */
        @JvmStatic fun endNodeAndCheckTrace(composer: Composer): Boolean { composer.endReplaceGroup(); composer.endNode(); return isTraceInProgress() }

        /**
         * Maps value from a range starting at offset onto one starting at base. For example, (5,
         * 2, 10, 1) gives (5-2)*10+1 = 31.
         */
        @JvmStatic fun scaleOffset(value: Float, offset: Float, scale: Float, base: Float): Float = (value - offset) * scale + base

        /**
         * One step of a combined hash over the float's bits, so 0.0f and -0.0f give different
         * results. For example, (1.0f, 0, 31) multiplies 1065353216 by 31, which overflows and
         * wraps in Int.
         */
        @JvmStatic fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = (java.lang.Float.floatToIntBits(value) + hash) * multiplier

        /**
         * The same step using the function object's own hashCode, so the result depends on that
         * object's hashCode and not on its behaviour.
         */
        @JvmStatic fun hashFunction(hash: Int, multiplier: Int, function: Function1<*, *>): Int = (function.hashCode() + hash) * multiplier

        /**
         * The low 64 bits of an unsigned product equal those of a signed product, so the result
         * matches value * factor. For example, -1 and 2 give -2.
         */
        @JvmStatic fun multiplyULong(value: Long, factor: Long): Long = (value.toULong() * factor.toULong()).toLong()

        /**
         * offset counts back from the end, so 1 gives the last element. An offset of 0, or one
         * above the size, throws IndexOutOfBoundsException.
         */
        @JvmStatic fun getFromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]

        /**
         * Returns the builder's whole content, not just the appended character, and the builder
         * stays changed.
         */
        @JvmStatic fun appendCharAndGet(c: Char, expression: String?, builder: StringBuilder): String = builder.append(c).toString()

        @JvmStatic fun concatInt(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

        /**
         * Appends the number and then the suffix. A null suffix adds the text null.
         */
        @JvmStatic fun appendLongAndGet(value: Long, suffix: String?, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

        @JvmStatic fun concatUri(prefix: String, uri: Uri?): String = StringBuilder(prefix).append(uri).toString()

        @JvmStatic fun concatThree(first: String, second: String?, third: String?): String = StringBuilder(first).append(second).append(third).toString()

        @JvmStatic fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String = builder.append(value).append(c).toString()

        @JvmStatic fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String = builder.append(value).append(c).toString()

        /**
         * The int is appended before the suffix, whatever the parameter order: (sb, "px", 4) adds
         * 4px.
         */
        @JvmStatic fun appendStringInt(builder: StringBuilder, suffix: String?, value: Int): String = builder.append(value).append(suffix).toString()

        @JvmStatic fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String = builder.append(first).append(second).toString()

        @JvmStatic fun appendBoolChar(builder: StringBuilder, flag: Boolean, c: Char): String = builder.append(flag).append(c).toString()

        @JvmStatic fun appendBoolString(builder: StringBuilder, flag: Boolean, suffix: String?): String = builder.append(flag).append(suffix).toString()

        /**
         * Returns the builder rather than a String, so callers can keep appending. For example,
         * (1, 2, "a", "-", "b") gives a1-2b.
         */
        @JvmStatic fun concatTwoIntsStrings(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): StringBuilder = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

        @JvmStatic fun concatIntStrings(value: Int, prefix: String, suffix: String?): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

        // Non-null parameters are checked on entry; the builder starts with the last sequence.
        @JvmStatic fun newBuilderCheckingSequences(sequence: CharSequence, name: String?, other: CharSequence, otherName: String?, start: CharSequence?): StringBuilder = StringBuilder().append(start)

        // Non-null parameters are checked on entry; the builder starts with the last sequence.
        @JvmStatic fun newBuilderCheckingFunction(sequence: CharSequence, name: String?, block: Function1<*, *>, blockName: String?, start: CharSequence?): StringBuilder = StringBuilder().append(start)

        // Non-null parameters are checked on entry; the builder starts with the last sequence.
        @JvmStatic fun newBuilderCheckingFunction2(sequence: CharSequence, name: String?, block: Function2<*, *, *>, blockName: String?, start: CharSequence?): StringBuilder = StringBuilder().append(start)

        /**
         * Each null becomes the text null, so (null, null) gives nullnull.
         */
        @JvmStatic fun concatStrings(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

        @JvmStatic fun concatStringsToBuilder(first: String, second: String?, third: String?): StringBuilder = StringBuilder(first).append(second).append(third)

        /**
         * Writes the flag and then the size before returning an iterator. A reader that reads the
         * size and then that many items needs the caller to write every element, in iteration
         * order, right after this header.
         */
        @JvmStatic fun writeListHeader(parcel: Parcel, list: List<*>, flag: Int): Iterator<*> { parcel.writeInt(flag); parcel.writeInt(list.size); return list.iterator() }

        /**
         * Sets the measure policy through the first composer and the composition locals through
         * the second. It returns the composite-key-hash setter without applying it, leaving that
         * step to the caller.
         */
        @JvmStatic fun setNodeUpdaters(companion: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, localsComposer: Composer, map: CompositionLocalMap): ComposeUiNode.(Int) -> Unit { Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy); Updater<ComposeUiNode>(localsComposer).set(map, companion.SetResolvedCompositionLocals); return companion.SetCompositeKeyHash }

        /**
         * The sum is computed before the block runs, so it can overflow and wrap: Int.MAX_VALUE
         * and 1 pass Int.MIN_VALUE.
         */
        @JvmStatic fun invokeWithSum(first: Int, second: Int, block: Function1<Int, *>) { block.invoke(first + second) }
    }
}
