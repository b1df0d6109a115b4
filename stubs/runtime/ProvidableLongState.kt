package runtime

/** LongState alias under a readable name: longValue */
interface ProvidableLongState {
    val longValue: Long
}
