package androidx.appcompat.widget

/** Outline of generated toString() methods: appends a label and a value. */
object c_2 {

    /** Appends the label, then the value. */
    @JvmStatic
    fun b(label: String, builder: StringBuilder, value: Any?): StringBuilder = builder.append(label.intern()).append(value)
}
