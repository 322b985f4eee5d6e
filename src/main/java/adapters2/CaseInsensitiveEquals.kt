package adapters2


// Con dos strings las compara sin distinguir mayúsculas según su largo; con otros valores usa igualdad.
val CaseInsensitiveEquals: (Any?, Any?) -> Boolean = { item, it ->
    if (item is String && it is String) {
        // The longer string is always passed first to w_2.q. Equal lengths go to s_2.j.
        if (it.length > item.length) it.contains(item, true)
        else if(item.length > it.length) item.contains(it, true)
        else item.equals(it, true)
    } else {
        item == it
    }
}
