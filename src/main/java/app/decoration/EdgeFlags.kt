/*
 * Holds the per-item layout flags that EdgeFlagsDecoration reads through FlagsProvider. Four flags
 * ask for full spacing on a side, two ask for thin divider strips at the top or bottom, and one
 * asks for a background fill. Outside code can only read the flags; setAll is the one way to
 * change them.
 */
package app.decoration

        class EdgeFlags {
            var top: Boolean = false
                private set
            var bottom: Boolean = false
                private set
            var left: Boolean = false
                private set
            var right: Boolean = false
                private set
            var topDivider: Boolean = false
                private set
            var bottomDivider: Boolean = false
                private set
            var background: Boolean = false
                private set

            /**
             * Replaces all seven flags in one call. Any flag left out is reset to false, so
             * callers must pass every flag they want on.
             */
            fun setAll(
                    top: Boolean = false,
                    bottom: Boolean = false,
                    left: Boolean = false,
                    right: Boolean = false,
                    background: Boolean = false,
                    topDivider: Boolean = false,
                    bottomDivider: Boolean = false
            ) {
                this.top = top
                this.bottom = bottom
                this.left = left
                this.right = right
                this.background = background
                this.topDivider = topDivider
                this.bottomDivider = bottomDivider
            }
        }
