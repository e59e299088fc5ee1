/*
 * Groups the common and dynamic repositories behind one use case, both exposed as public
 * properties.
 */
package com.ixrevan.sns.internal.core.domain

import com.ixrevan.sns.internal.core.data.source.common.CommonRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository

class GetConfigUseCase(val commonRepository: CommonRepository, val dynamicRepository: DynamicRepository)
