@file:JvmName("UpdateAclResponseKt")

package aws.sdk.kotlin.services.memorydb.model

// Companion used by the nested acl DSL builder
internal val awsSdkKotlinServicesMemorydbModelAclDslBuilderRef: aws.sdk.kotlin.services.memorydb.model.Acl.Companion = aws.sdk.kotlin.services.memorydb.model.Acl.Companion
