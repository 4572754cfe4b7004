/*
 * Holds internal references to two companion objects whose invoke operators
 * UpdateClusterRequest.Builder calls to build replica and shard configurations from nested blocks.
 */
@file:JvmName("UpdateClusterRequestKt")

package aws.sdk.kotlin.services.memorydb.model

// Companions used by the nested configuration DSL builders
internal val awsSdkKotlinServicesMemorydbModelReplicaConfigurationRequestDslBuilderRef: aws.sdk.kotlin.services.memorydb.model.ReplicaConfigurationRequest.Companion = aws.sdk.kotlin.services.memorydb.model.ReplicaConfigurationRequest.Companion
/**
 * Used by the shardConfiguration setter.
 */
internal val awsSdkKotlinServicesMemorydbModelShardConfigurationRequestDslBuilderRef: aws.sdk.kotlin.services.memorydb.model.ShardConfigurationRequest.Companion = aws.sdk.kotlin.services.memorydb.model.ShardConfigurationRequest.Companion
