package adapters2

import er.s_2
import er.w_2

// Con dos strings las compara sin distinguir mayúsculas según su largo; con otros valores usa igualdad.
val CaseInsensitiveEquals: (Any?, Any?) -> Boolean = { item, it ->
    if (item is String && it is String) {
        // The longer string is always passed first to w_2.q. Equal lengths go to s_2.j.
        if (it.length > item.length) w_2.q(it, item, true)
        else if(item.length > it.length) w_2.q(item, it, true)
        else s_2.j(item, it, true)
    } else {
        item == it
    }
}
