package filters

/**
 * The option chosen in a dropdown form. The form's binding only holds it as its selectedOption
 * variable; the picker screen starts with an empty one.
 */
class FilterOption
