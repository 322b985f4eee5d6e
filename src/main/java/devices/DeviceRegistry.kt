/*
 * Holds a fixed, read-only map from account email to a registered device id string, built once
 * when the object is first accessed; looking up an email that is not present returns null.
 */
package devices

object DeviceRegistry {
    // Device ids registered per account; later duplicate keys overwrite earlier ones
    val devicesByAccount = mapOf(
        "tester01@mail.example" to "samsung-sm_a217m-R58R6352NSK",
        "tester02@mail.example" to "samsung-sm_a217m-R58R6352NSK",
        "tester01@mail.example" to "0e46bb3582505239",
        "tester03@mail.example" to "samsung-sm_a217m-R58R6352NSK",
        "tester04@mail.example" to "QMIML8XXN4QQZL9DSK68DWTAH",
        "tester05@mail.example" to "924E5A6F-C702-4B4D-97B8-07B93938DC8F",
        "tester06@mail.example" to "2685b748-a119-4a73-8910-3bd0a839ad87",
        "tester07@mail.example" to "samsung-sm_a217m-R58R6352NSK",
        "tester08@mail.example" to "e30d6b2e-d27b-4640-8b13-6d00c94ab08e",
        "tester09@mail.example" to "B1D13FCB-FB93-4C58-B767-A18026D6CCD3",
        "tester10@mail.example" to "630C36B0-B7DC-41BB-BA15-AA1F0E2431BC",
        "tester11@mail.example" to "samsung-sm_a217m-R58R6352NSK",
        "tester04@mail.example" to "QMIML8XXN4QQZL9DSK68DWTAH",
        "tester05@mail.example" to "924E5A6F-C702-4B4D-97B8-07B93938DC8F",
        "tester08@mail.example" to "e30d6b2e-d27b-4640-8b13-6d00c94ab08e",
        "tester12@mail.example" to "samsung-sm_a217m-R58R6352NSK",
    )
}
