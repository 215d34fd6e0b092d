// Stand-in for androidx.constraintlayout:constraintlayout-compose, whose only served version needs a newer Compose
// than the 1.0.0 this build uses. Only the members the app calls: a ConstraintSet of references linked by their
// start/end/top/bottom anchors to the parent, to vertical guidelines and to each other, laid out by one Layout.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.layoutId as uiLayoutId

/**
 * Tags a child of a ConstraintLayout with the id its ConstraintSet refers to.
 */
fun Modifier.layoutId(layoutId: String): Modifier = uiLayoutId(layoutId)

/**
 * The constraints of a ConstraintLayout, built by [ConstraintSet].
 */
interface ConstraintSet

fun ConstraintSet(description: ConstraintSetScope.() -> Unit): ConstraintSet =
    ConstraintSetScope().apply(description).toConstraintSet()

class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        /** The size between the two linked anchors. */
        val fillToConstraints = Dimension(true)

        /** The size the content measures. */
        val wrapContent = Dimension(false)
    }
}

/** A horizontal position: the parent's start or end, a guideline, or a side of a reference. */
class VerticalAnchor internal constructor(internal val id: Any?, internal val isEnd: Boolean, internal val fraction: Float = 0f)

/** A vertical position: the parent's top or bottom, or a side of a reference. */
class HorizontalAnchor internal constructor(internal val id: Any?, internal val isBottom: Boolean)

open class ConstrainedLayoutReference internal constructor(internal val id: Any?) {
    val start = VerticalAnchor(id, isEnd = false)
    val end = VerticalAnchor(id, isEnd = true)
    val top = HorizontalAnchor(id, isBottom = false)
    val bottom = HorizontalAnchor(id, isBottom = true)
}

class VerticalAnchorable internal constructor() {
    internal var anchor: VerticalAnchor? = null

    fun linkTo(anchor: VerticalAnchor) {
        this.anchor = anchor
    }
}

class HorizontalAnchorable internal constructor() {
    internal var anchor: HorizontalAnchor? = null

    fun linkTo(anchor: HorizontalAnchor) {
        this.anchor = anchor
    }
}

class ConstrainScope internal constructor() {
    /** The layout itself; its start and top are 0, its end and bottom its size. */
    val parent = ConstrainedLayoutReference(null)
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    var width: Dimension = Dimension.wrapContent
}

class ConstraintSetScope internal constructor() {
    private val constraints = mutableMapOf<Any, ConstrainScope>()

    fun createRefFor(id: Any): ConstrainedLayoutReference = ConstrainedLayoutReference(id)

    /** A vertical line at fraction of the width from the start: 0.5f is the middle. */
    fun createGuidelineFromStart(fraction: Float): VerticalAnchor = VerticalAnchor(null, isEnd = false, fraction = fraction)

    fun constrain(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit) {
        val id = ref.id ?: return
        constraints.getOrPut(id) { ConstrainScope() }.constrainBlock()
    }

    internal fun toConstraintSet(): ConstraintSet = ConstraintSetImpl(constraints.toMap())
}

internal class ConstraintSetImpl(val constraints: Map<Any, ConstrainScope>) : ConstraintSet

/**
 * Lays out content as constraintSet says. A child linked on both sides is centred between the two
 * anchors (or stretched between them with Dimension.fillToConstraints), a child linked on one side
 * sits against it, and an unlinked side starts at 0. Two children linked to each other are stacked.
 * The layout is as wide as its constraints allow and as tall as its children.
 */
@Composable
fun ConstraintLayout(constraintSet: ConstraintSet, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val constraints = (constraintSet as ConstraintSetImpl).constraints
    Layout(content, modifier) { measurables, layoutConstraints ->
        val width = if (layoutConstraints.hasBoundedWidth) layoutConstraints.maxWidth else layoutConstraints.minWidth
        val solver = Solver(measurables, constraints, width)
        val positions = measurables.map { solver.x(it) to solver.y(it) }
        val placeables = measurables.map { solver.placeable(it) }
        val minY = positions.minOfOrNull { it.second }?.coerceAtMost(0) ?: 0
        val height = placeables.indices.maxOfOrNull { positions[it].second - minY + placeables[it].height } ?: 0
        layout(width, height.coerceIn(layoutConstraints.minHeight, layoutConstraints.maxHeight)) {
            placeables.forEachIndexed { index, placeable ->
                placeable.place(positions[index].first, positions[index].second - minY)
            }
        }
    }
}

private class Solver(
    private val measurables: List<Measurable>,
    private val constraints: Map<Any, ConstrainScope>,
    private val width: Int
) {
    private val placeables = mutableMapOf<Measurable, Placeable>()
    private val xs = mutableMapOf<Measurable, Int>()
    private val ys = mutableMapOf<Measurable, Int>()
    private val xInProgress = mutableSetOf<Measurable>()
    private val yInProgress = mutableSetOf<Measurable>()

    private fun byId(id: Any?): Measurable? = measurables.firstOrNull { it.uiLayoutId == id }

    private fun scopeOf(measurable: Measurable): ConstrainScope? = measurable.uiLayoutId?.let { constraints[it] }

    fun placeable(measurable: Measurable): Placeable = placeables.getOrPut(measurable) {
        val scope = scopeOf(measurable)
        val start = scope?.start?.anchor
        val end = scope?.end?.anchor
        if (scope != null && scope.width.fill && start != null && end != null) {
            val fillWidth = (position(end) - position(start)).coerceAtLeast(0)
            measurable.measure(Constraints.fixedWidth(fillWidth))
        } else {
            measurable.measure(Constraints(maxWidth = width))
        }
    }

    fun x(measurable: Measurable): Int {
        xs[measurable]?.let { return it }
        if (!xInProgress.add(measurable)) return 0
        val scope = scopeOf(measurable)
        val w = placeable(measurable).width
        val start = scope?.start?.anchor?.let { position(it) }
        val end = scope?.end?.anchor?.let { position(it) }
        val x = when {
            start != null && end != null -> start + (end - start - w) / 2
            start != null -> start
            end != null -> end - w
            else -> 0
        }
        xInProgress.remove(measurable)
        xs[measurable] = x
        return x
    }

    fun y(measurable: Measurable): Int {
        ys[measurable]?.let { return it }
        // A child met again while its own position is being worked out counts as placed at 0.
        if (!yInProgress.add(measurable)) return 0
        val scope = scopeOf(measurable)
        val h = placeable(measurable).height
        val top = scope?.top?.anchor?.let { position(it) }
        val bottom = scope?.bottom?.anchor?.let { position(it) }
        val y = when {
            top != null && bottom != null -> top + (bottom - top - h) / 2
            top != null -> top
            bottom != null -> bottom - h
            else -> 0
        }
        yInProgress.remove(measurable)
        ys[measurable] = y
        return y
    }

    private fun position(anchor: VerticalAnchor): Int {
        if (anchor.id == null) {
            return if (anchor.isEnd) width else (width * anchor.fraction).toInt()
        }
        val target = byId(anchor.id) ?: return 0
        return x(target) + if (anchor.isEnd) placeable(target).width else 0
    }

    private fun position(anchor: HorizontalAnchor): Int {
        val target = byId(anchor.id) ?: return 0
        return y(target) + if (anchor.isBottom) placeable(target).height else 0
    }
}
